/*
 * with ignores its context and returns a new loader each time, and newRequest returns that same
 * object, so one chain shares one resId. into sets the image at once on the calling thread.
 */
package libs.image.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts an image into a view: with(context).newRequest().load(resId).into(view).
 */
public class ImageLoader {
    /**
     * Stays 0 when into is called without a prior load.
     */
    private int resId;

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader newRequest() {
        return this;
    }

    public ImageLoader load(int resId) {
        this.resId = resId;
        return this;
    }

    public void into(ImageView view) {
        view.setImageResource(resId);
    }
}
