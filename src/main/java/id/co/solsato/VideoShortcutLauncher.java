/*
 * Starts video recording in the camera activity once audio and camera permissions are held, and
 * defines two background tasks that process a recorded file. launchVideoRecording requests any
 * missing permissions under code 222 and returns; otherwise it starts CamMainActivity for result
 * 707. ThumbnailFaceCheckTask samples one frame per second and reports through
 * CompressionListener, deleting the video when four sampled frames show no face.
 * VideoCompressionTask shrinks large videos and reports through FaceCaptureListener. Both tasks
 * hold the activity through a WeakReference and keep a progress dialog up from onPreExecute to
 * onPostExecute.
 */
package id.co.solsato;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.FaceDetector;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.arthenica.mobileffmpeg.FFmpeg;

import id.co.solsato.video.MediaController;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VideoShortcutLauncher {

    /**
     * Both permissions must be granted before recording starts; getMissingPermissions checks them
     * in this order.
     */
    private final String[] requiredPermissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    private Activity activity;

    public VideoShortcutLauncher(Activity context) {
        activity = context;
    }

    /**
     * Collects the required permissions that are not granted yet, in declaration order; an empty
     * list means recording can start.
     */
    private List<String> getMissingPermissions() {
        List<String> permissions = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        return permissions;
    }

    private void requestPermissions(List<String> permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), requestCode);
    }

    /**
     * If anything is missing, this only shows a toast and requests the permissions; the caller has
     * to invoke it again after they are granted.
     */
    public void launchVideoRecording(String message) {
        List<String> missing = getMissingPermissions();
        if (!missing.isEmpty()) {
            Toast.makeText(activity, "Please grant permissions to continue", Toast.LENGTH_SHORT).show();
            requestPermissions(missing, 222);
            return;
        }

        // Builds an explicit intent carrying the message, a facing extra of 1, a shortcut video
        // action and record=true.
        Intent intent = new Intent(activity, CamMainActivity.class)
                .putExtra("message", message)
                .putExtra("android.intent.extras.CAMERA_FACING", 1)
                .setAction("net.sourceforge.opencamera.SHORTCUT_VIDEO")
                .putExtra("record", true);
        activity.startActivityForResult(intent, 707);
    }

    /**
     * Receives the face-check result. onSuccess may get null if the activity has been collected,
     * and onFailure is called after the video has been deleted.
     */
    public interface CompressionListener {
        void onSuccess(CamMainActivity activity);
        void onFailure();
    }


    /**
     * Runs the face check off the UI thread; a result of true means the video failed the check.
     */
    static class ThumbnailFaceCheckTask extends AsyncTask<Void, Integer, Boolean> {
        AlertDialog progressDialog;
        File videoFile;
        View progressView;
        TextView progressText;
        CompressionListener callback;
        WeakReference<CamMainActivity> activityRef;
        /**
         * Checked once, right after the player is created; if it is false by then, the task
         * returns false, which counts as a pass.
         */
        boolean running = true;
        public ThumbnailFaceCheckTask(CamMainActivity activity, String videoPath, CompressionListener callback) {
            activityRef = new WeakReference<>(activity);
            videoFile = new File(videoPath);
            this.callback = callback;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean isFraud = false;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            int noFaceCounter = 0;
            try {
                retriever.setDataSource(videoFile.getAbsolutePath());
                MediaPlayer mp = MediaPlayer.create(activityRef.get(), Uri.fromFile(videoFile));
                if (!running) {
                    return false;
                }
                // Converts the duration to whole seconds; for example, 7500 ms gives 7, so frames
                // at 1 to 6 s are sampled.
                int duration = mp.getDuration() / 1000;
                Log.e("Duration", String.valueOf(duration));
                // Progress is twice the remaining seconds, so a 7 s video first shows 14.
                publishProgress(duration * 2);
                // The flag starts true and is cleared after the loop when fewer than four faceless
                // frames were seen.
                isFraud = true;
                // sample one frame per second; stop after four frames without a face
                for (int i = 1; i < duration; i++) {
                    // Stops sampling once four faceless frames are found, since the result can no
                    // longer change.
                    if (noFaceCounter >= 4) {
                        break;
                    }
                    publishProgress((duration - i) * 2);
                    Bitmap bitmap = null;
                    // From API 27, frames are scaled to 480x640; older versions get full-size
                    // frames.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        bitmap = retriever.getScaledFrameAtTime(1000000 * i, MediaMetadataRetriever.OPTION_CLOSEST, 480, 640);
                    } else {
                        bitmap = retriever.getFrameAtTime(1000000 * i, MediaMetadataRetriever.OPTION_CLOSEST);
                    }
                    // One-slot result array. A null frame leaves the slot null, so an unreadable
                    // frame counts as faceless.
                    FaceDetector.Face[] faces = {null};
                    if (bitmap != null) {
                        // FaceDetector works on RGB_565 bitmaps, hence the converted copy.
                        Bitmap bmp = bitmap.copy(Bitmap.Config.RGB_565, false);
                        bitmap.recycle();
                        // The detector looks for at most one face.
                        FaceDetector faceDetector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 1);
                        faceDetector.findFaces(bmp, faces);
                        bmp.recycle();
                    }
                    if (faces[0] == null) {
                        noFaceCounter++;
                    }
                }
            } catch (Exception e) {
                // a video that can't be read fails the check, as a refused one does
                e.printStackTrace();
                return true;
            }
            try { retriever.release(); } catch (java.io.IOException ignored) { }
            // four sampled frames without a face mark the video as fraud; fewer clear the flag
            if (noFaceCounter < 4) {
                isFraud = false;
            }
            return isFraud;
        }

        /**
         * Dismisses the dialog first. On true, it deletes the video and calls onFailure; on false,
         * it passes the possibly collected activity to onSuccess.
         */
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            progressDialog.dismiss();
            if (aBoolean) {
                if (videoFile.exists()) {
                    videoFile.delete();
                }
                callback.onFailure();
            } else {
                callback.onSuccess(activityRef.get());
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // values[0] is the doubled remaining-seconds figure published in doInBackground.
            progressText.setText(values[0] + "s Remaining");
            progressText.invalidate();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressView = LayoutInflater.from(activityRef.get()).inflate(LayoutResIds.progressDialogLayout, null);
            progressText = (TextView) progressView.findViewById(ViewResIds.progressText);
            // An already assigned dialog is reused; otherwise a new one is built.
            if (progressDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activityRef.get());
                builder.setCancelable(false);
                progressDialog = builder.create();
            }
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
            progressDialog.show();
            progressDialog.setContentView(progressView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Compresses a video off the UI thread and reports through FaceCaptureListener. A resultCode
     * of 0 means success, and -4 marks a thrown error.
     */
    static class VideoCompressionTask extends AsyncTask<Void, Void, Boolean> {
        WeakReference<CamMainActivity> activityRef;
        String inputPath, outputPath;
        int resultCode;
        FaceCaptureListener callback;
        Throwable error;

        VideoCompressionTask(FaceCaptureListener callback, String input, String output, CamMainActivity activity) {
            this.callback = callback;
            this.inputPath = input;
            this.outputPath = output;
            activityRef = new WeakReference<>(activity);
        }


        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean result = false;
            try {
                File file = new File(inputPath);
                // Integer division turns bytes into whole kilobytes before the float conversion.
                // Files of 2000 KB or less skip compression, and resultCode keeps its default 0,
                // so they count as success.
                float length = file.length() / 1024;
                // only compress files above 2000 KB
                if (length > 2000) {
                    // The compressor's return code becomes the result; any nonzero value means
                    // failure.
                    resultCode = MediaController.getInstance().compressVideo(inputPath, outputPath);
                    file = new File(outputPath);
                    float newLength = file.length() / 1024;
                    // output suspiciously small: redo the conversion with FFmpeg
                    if (newLength < 20 && length > 500) {
                        resultCode = 0;
                        if (new File(outputPath).exists()) {
                            new File(outputPath).delete();
                        }
                        // Rewrites the output from the original input with a 1.5k bitrate option.
                        FFmpeg.execute(new String[]{"-i", inputPath, "-b", "1.5k", outputPath});

                    }
                }
            } catch (Throwable e) {
                // Any Throwable becomes code -4, and the cause is kept for the failure message.
                resultCode = -4;
                error = e;
                e.printStackTrace();
                result = false;
                return result;
            }
            if (resultCode == 0) {
                result = true;
            }
            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("SDK", "Start video compression");
            // Shows the activity's own progressDialog rather than creating one here.
            activityRef.get().progressDialog.show();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // On failure, shows a toast with the error message and passes the same text to
            // onFailure. The text is empty when nothing was thrown, such as after a nonzero
            // compressor code. On success, calls onCapture.
            activityRef.get().progressDialog.dismiss();
            if (!aBoolean) {
                String msg;
                if (error != null) {
                    msg = error.getMessage();
                } else {
                    msg = "";
                }
                Toast.makeText(activityRef.get(), "Unknown Error, " + msg, Toast.LENGTH_SHORT).show();
                callback.onFailure(msg);
            } else {
                Log.d("SDK", "Compression successfully!");
                callback.onCapture();
            }
        }
    }
}
