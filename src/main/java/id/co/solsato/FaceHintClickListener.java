/*
 * Click handler that switches the face-capture screen from its radar view to the box, status and
 * id views and sets the prompt text. It then tags the clicked view "gone" and posts a
 * FaceHintRunnable to draw the mask over faceView.
 */
package id.co.solsato;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
* Mendengarkan klik untuk menunjukkan petunjuk deteksi wajah
*/
class FaceHintClickListener implements View.OnClickListener {
  final CamMainActivity mainActivity;
  final View radarView;
  final View boxView;
  final View statusView;
  final View idView;
  final TextView faceStatusDescTextView;
  final ImageView faceView;

  FaceHintClickListener(CamMainActivity mainActivity, View radarView, View boxView, View statusView,
                        View idView, TextView faceStatusDescTextView, ImageView faceView) {
    this.mainActivity = mainActivity;
    this.radarView = radarView;
    this.boxView = boxView;
    this.statusView = statusView;
    this.idView = idView;
    this.faceStatusDescTextView = faceStatusDescTextView;
    this.faceView = faceView;
  }

  @Override
  public void onClick(View hintTextView) {
    // While the activity has not captured, hintRunnable is scheduled on the activity's handler to
    // run 5000 ms later.
    if (!mainActivity.captured) {
      mainActivity.handler.postDelayed(mainActivity.hintRunnable, 5000);
    }

    // Tampilkan layar
    radarView.setVisibility(View.GONE);
    boxView.setVisibility(View.VISIBLE);
    statusView.setVisibility(View.VISIBLE);
    idView.setVisibility(View.VISIBLE);
    faceStatusDescTextView.setText("Dekatkan wajah ke kamera");
    hintTextView.setTag("gone");
    // Posting defers the mask drawing to the view's message queue instead of doing it inside the
    // click.
    faceView.post(new FaceHintRunnable(this));
  }
}
