/*
 * Image-load target for the book detail header: when the cover bitmap arrives it shows it on the
 * cover view, tagged with the book's length type, and then sets a blurred copy as the header
 * background.
 */
package app.bookdetail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util4.BitmapUtils;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.view.detail.BookDetailTopView;

import image.ResourceTarget;

public final class BookCoverBitmapCallback extends ResourceTarget<Bitmap> {
    public final BookDetailTopView bookView;
    public final Book book;

    public BookCoverBitmapCallback(BookDetailTopView bookView, Book book) {
        this.bookView = bookView;
        this.book = book;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap) {
        BookDetailTopView view = this.bookView;
        view.binding.bookImage.setTagInfo(0, 0, 0, 0, 0, book.lengthType);
        view.binding.bookImage.setImageBitmap(bitmap);

        // The sharp bitmap is already on the cover view; if blurring returns null, the background
        // simply keeps its current image.
        bitmap = BitmapUtils.blur(view.context, bitmap, 100, 100);
        if (bitmap == null) {
            return;
        }
        view.binding.imgBg.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
