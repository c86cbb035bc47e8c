// Stand-in for the customized cocos2d-x engine's activity, which can't be had here: no engine, no
// renderer. It gives MainActivity the handler, the GL view and a frame loop in place of the GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public class Cocos2dxActivity extends Activity {
	public static Cocos2dxActivity g_context;
	public static Handler handler;
	protected GLSurfaceView mGLView;
	private final Handler frames = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			myGlThread();
			frames.postDelayed(this, 16);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		g_context = this;
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				myhandleMessage(msg);
			}
		};
		mGLView = new GLSurfaceView(this);
		setContentView(mGLView);
		frames.post(frame);
	}

	@Override
	protected void onDestroy() {
		frames.removeCallbacks(frame);
		super.onDestroy();
		myDestroy();
	}

	protected void myhandleMessage(Message msg) {
	}

	public void myGlThread() {
	}

	protected void myDestroy() {
	}

	public void quitWindow(String title, String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		finish();
	}
}
