/*
 * Shows a live CameraKit preview and forwards each lifecycle step to the camera view: start and
 * resume run after the superclass call, while pause and stop run before it. Tapping the capture
 * image opens PreviewVideoActivity without data and finishes this screen.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.camerakit.CameraKitView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class RegisVideoActivity extends BaseActivity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regis_video);
		cameraKitView = (CameraKitView) findViewById(R.id.camera);

		captureButton =((ImageView)findViewById(R.id.capture));
		captureButton.setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		cameraKitView.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		cameraKitView.onResume();
	}

	@Override
	protected void onPause() {
		// The camera view is paused and stopped before the superclass calls, the reverse of the
		// start and resume order.
		cameraKitView.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		cameraKitView.onStop();
		super.onStop();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.capture) {
			PreviewVideoActivity.startWithoutData(this);
			finish();
		}
	}

	private ImageView captureButton;

	private CameraKitView cameraKitView;
}
