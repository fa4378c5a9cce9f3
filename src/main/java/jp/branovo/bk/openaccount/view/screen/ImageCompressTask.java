/*
 * Turns a captured camera image into two JPEG byte arrays on a worker thread and files the first
 * in LinkageInfoModel. doInBackground measures a trimmed region of the image, builds the owner's
 * rotation matrix with any upscale, and renders the output bitmap. It then saves quality 50 as the
 * take data and quality 80 as the OCR data. onPostExecute runs on the UI thread and hands back to
 * the owner through onSetupViews.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.utils.Logger;
import app.ekyc.model2.LinkageInfoModel;

public final class ImageCompressTask extends AsyncTask<byte[], Integer, byte[]> {
    /**
     * The screen that supplies the trim rectangle and rotation and receives the results.
     */
    final CameraScreen owner;
    final byte[] data;

    public ImageCompressTask(CameraScreen owner, byte[] data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final byte[] doInBackground(byte[]... rawImages) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            BitmapFactory.decodeByteArray(rawImages[0], 0, rawImages[0].length, opts);
            BitmapRegionDecoder regionDecoder = BitmapRegionDecoder.newInstance(rawImages[0], 0, rawImages[0].length, true);
            Rect trimRect = owner.calculateTrimRect(opts);
            Bitmap trimmedBitmap = regionDecoder.decodeRegion(trimRect, null);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            Matrix rotationMatrix = owner.createRotationMatrix();
            // Scale up when the trimmed area is smaller than the target size
            if (5198400 > trimmedBitmap.getWidth() * trimmedBitmap.getHeight()) {
                float scaleFactor = Math.max(3040.0f / ((float) trimmedBitmap.getWidth()), 1710.0f / ((float) trimmedBitmap.getHeight()));
                rotationMatrix.postScale(scaleFactor, scaleFactor);
            }
            Bitmap outputImage = Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), rotationMatrix, false);
            // Only the address screen crops the output to its preview's size.
            if (owner instanceof AddressShotFragment) {
                outputImage = owner.scaleCenterCrop(outputImage, owner.getPreview().getHeight(), owner.getPreview().getWidth());
            }
            outputImage.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
            owner.setTakeData((byte[]) outputStream.toByteArray().clone());
            // Reset so the quality-80 bytes do not follow the quality-50 bytes in the same stream.
            outputStream.reset();
            outputImage.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            CameraScreen.setOCRData(owner, (byte[]) outputStream.toByteArray().clone());
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("takedata:").append(owner.getTakeData().length);
            Logger.d(logMsg.toString());
            outputImage.recycle();
            trimmedBitmap.recycle();
            regionDecoder.recycle();
            outputStream.close();
        } catch (Exception | OutOfMemoryError e) {
            Logger.e(e.getMessage(), e);
            AppConfig.showErrorCode20651();
        }
        // Store the encoded shot in the model slot for the current target
        switch (owner.getShootingTarget()) {
            case INSURANCE_CARD_BACK:
            case PASSPORT_ADDRESS:
            case RESIDENT_CARD_2:
            case PASSPORT_FACE:
            case RESIDENT_CARD_1: {
                LinkageInfoModel infoModel = LinkageInfoModel.getInstance();
                switch (owner.getShootingTarget()) {
                    case INSURANCE_CARD_BACK:
                        LinkageInfoModel.getInstance().getHealthCardInfoDataModel().getPreviewImages()
                                .setHealthBackImage(Base64.encodeToString(owner.getTakeData(), Base64.NO_WRAP));
                        break;
                    case PASSPORT_ADDRESS:
                    case RESIDENT_CARD_2:
                        infoModel.setmImgId2_2(Base64.encodeToString(owner.getTakeData(), Base64.NO_WRAP));
                        break;
                    case PASSPORT_FACE:
                    case RESIDENT_CARD_1:
                        infoModel.setmImgId2_1(Base64.encodeToString(owner.getTakeData(), Base64.NO_WRAP));
                        break;
                    default:
                        break;
                }
                System.gc();
                break;
            }
            default:
                break;
        }
        return owner.getTakeData();
    }

    @Override
    public final void onPostExecute(byte[] result) {
        owner.onSetupViews();
    }
}
