/*
 * Stand-in for CameraX's camera-view PreviewView (not on Maven Central): a plain FrameLayout
 * where the phone's camera preview would show.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
