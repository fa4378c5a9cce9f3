/*
 * Decodes the already fetched light or dark logo bytes of an SDK event into a bitmap. It shows the
 * bitmap in an image view and sizes the view from the logo's size in dp.
 */
package dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.util.Objects;

import jp.branovo.bk.openaccount.sdk.LogoImageSet;
import jp.branovo.bk.openaccount.sdk.SdkEventHandler;
import jp.branovo.bk.openaccount.utils.ViewUtils;

public final class PartnerLogoLoader {

    public void setPartnerLogoImage(final Context context, final boolean enabled, final ImageView imageView,
                                final SdkEventHandler event) {
        final LogoImageSet logo = event.getLogoImageSet();
        // The bytes must be fetched first. A missing set, or missing bytes for the chosen theme,
        // throws.
        if (logo == null) throw new IllegalStateException("no logo image.");
        final byte[] data = enabled ? logo.getDataDark() : logo.getDataLight();
        if (data == null) throw new IllegalStateException("no logo image.");
        final ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        try {
            final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // Bytes that cannot be decoded give a null bitmap and fail here.
            Objects.requireNonNull(bitmap);
            imageView.setImageBitmap(bitmap);
            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The params object is edited in place and is not set back on the view.
            layoutParams.width = ViewUtils.dp2px(context, logo.getSize().getWidth());
            layoutParams.height = ViewUtils.dp2px(context, logo.getSize().getHeight());
        } finally {
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
        }
    }
}
