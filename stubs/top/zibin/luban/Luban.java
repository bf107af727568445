// Stand-in for the Luban image compressor, which no registry serves for this code: re-encodes the
// given images as JPEG with Bitmap.compress into the app's cache folder, off the main thread, and
// reports start, success and error on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        /** Images of at most this many KB are handed back as they are. */
        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            for (final File file : files) {
                // Unlike Luban, which skips a listener that was never set, this calls it with no
                // null check, so setCompressListener must come before launch.
                listener.onStart();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final File out = compress(file);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess(out);
                                }
                            });
                        } catch (final Exception e) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(e);
                                }
                            });
                        }
                    }
                }).start();
            }
        }

        private File compress(File file) throws IOException {
            if (file.length() <= ignoreKb * 1024L
                    || (predicate != null && !predicate.apply(file.getAbsolutePath()))) {
                return file;
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot make " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + ".jpg");
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            if (opts.outWidth <= 0 || opts.outHeight <= 0) {
                throw new IOException("not an image: " + file);
            }
            // Halve the size until the longer side is at most 1280 px, then again until the JPEG fits ignoreBy.
            int sample = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / sample > 1280) {
                sample *= 2;
            }
            do {
                opts = new BitmapFactory.Options();
                opts.inSampleSize = sample;
                // Unlike Luban, this does not read a JPEG's EXIF orientation and rotate the
                // bitmap.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                if (bitmap == null) {
                    throw new IOException("cannot decode " + file);
                }
                FileOutputStream fos = new FileOutputStream(out);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                } finally {
                    fos.close();
                    bitmap.recycle();
                }
                // Luban encodes once at quality 60; this loop instead keeps halving until the file
                // fits ignoreBy.
                sample *= 2;
            } while (out.length() > ignoreKb * 1024L && Math.max(opts.outWidth, opts.outHeight) > 1);
            return out;
        }
    }
}
