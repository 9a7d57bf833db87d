/*
 * Fills the end-of-book recommendation screen whenever its data arrives. A null model shows the
 * error state. Otherwise the content is shown, bonus and series values are copied onto the
 * activity, and the model's type picks one of three layouts: a book list for "A", a
 * ShortReaderEndRecommendFragment for "SCHEME_E", or, for any other type, a single-book card with
 * cover, mark, tags, rating and a first-chapter preview. Several fields written onto the activity
 * here are read later by EndRecommendClickListener and the analytics reports, so clicks made
 * before data arrives see their earlier values.
 */
package app.reader;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityReaderEndRecommendBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.BookEndRecommendModel;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.model.WebSchemeBook;
import com.ixtarex.buenovela.ui.reader.ReaderEndRecommendActivity;
import com.ixtarex.buenovela.ui.reader.fragment.ShortReaderEndRecommendFragment;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.TextViewShape;

import io.privonor.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.adapter.BookListAdapter;
import app.analytics.BigDataReporter;
import da.MemberManager;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.RsaAesDecryptor;
import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

public final class ReaderEndRecommendObserver implements Observer {
    public final ReaderEndRecommendActivity activity;

    public ReaderEndRecommendObserver(ReaderEndRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BookEndRecommendModel bookEndRecommendModel = (BookEndRecommendModel) obj;
        int i = ReaderEndRecommendActivity.STATE_DEFAULT;
        ReaderEndRecommendActivity readerEndRecommendActivity = this.activity;
        // A null payload is treated as a failed load.
        if (bookEndRecommendModel == null) {
            ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).statusView.showError();
        } else {
            ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).statusView.showSuccess();
            WebSchemeBook webSchemeBook = bookEndRecommendModel.getWebSchemeBook();
            if (webSchemeBook != null) {
                // Without webSchemeBook, the activity keeps its previous sourceType and
                // seriesType. sourceType is the bonus count that gates the bonus text below and
                // the bonus flow in EndRecommendClickListener. The series flag is stored as text,
                // so 1 becomes "1".
                readerEndRecommendActivity.sourceType = webSchemeBook.getBonusCount();
                readerEndRecommendActivity.seriesType = webSchemeBook.getIsSeriesBook() + "";
            }
            // type is kept on the activity so the bonus event sent on click can report it.
            readerEndRecommendActivity.type = bookEndRecommendModel.getType();
            if (TextUtils.equals(bookEndRecommendModel.getType(), "A")) {
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).contentLayoutB.setVisibility(8);
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).layoutContentA.setVisibility(0);
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).titleLayout.setVisibility(0);
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).layoutRoot.setBackgroundResource(R.color.white);
                BookListAdapter bookListAdapter = readerEndRecommendActivity.recommendAdapter;
                List<RecordsBean> recommendBooks = bookEndRecommendModel.getRecommendBooks();
                // The adapter's own list is cleared and refilled rather than replaced, and the
                // style is set before notifyDataSetChanged so every rebound item uses BOOK3X1.
                ArrayList books = bookListAdapter.items;
                books.clear();
                bookListAdapter.bookStyle = "BOOK3X1";
                books.addAll(recommendBooks);
                bookListAdapter.notifyDataSetChanged();
                // Only the exact status "Completed" picks the first tip and icon pair; any other
                // value, null included, gets the second pair.
                if (TextUtils.equals(readerEndRecommendActivity.writeStatus, "Completed")) {
                    ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvBookTip.setText(2131952746);
                    ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).imgStatus.setBackgroundResource(2131231261);
                } else {
                    ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvBookTip.setText(2131952750);
                    ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).imgStatus.setBackgroundResource(2131231259);
                }
            } else if (TextUtils.equals(bookEndRecommendModel.getType(), "SCHEME_E")) {
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).contentLayoutD.setVisibility(0);
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).contentLayoutB.setVisibility(8);
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).layoutContentA.setVisibility(8);
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).titleLayout.setVisibility(8);
                // The whole model travels to the fragment as a Serializable argument, along with
                // the current book id.
                ShortReaderEndRecommendFragment shortReaderEndRecommendFragment = new ShortReaderEndRecommendFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("recommendBookData", bookEndRecommendModel);
                bundle.putString("bookId", readerEndRecommendActivity.bookId);
                shortReaderEndRecommendFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = readerEndRecommendActivity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                // Replaces any fragment in the container, without a tag and without a back stack
                // entry; commit() does not allow state loss.
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.content_layout_d, shortReaderEndRecommendFragment, null);
                transaction.commit();
                // moduleId is read before appendSeriesType runs and is passed twice in the
                // exposure report. The other tracking fields come from the activity as they stand.
                String moduleId = readerEndRecommendActivity.moduleId;
                readerEndRecommendActivity.appendSeriesType();
                BigDataReporter.getInstance().logItemExposure("zztj", "1", "zztj", "EndRecommend", "0", "zztjsj", "SCHEME_E", "0", moduleId, "", "0", "READER", readerEndRecommendActivity.bookId, TimeUtils.nowTimestamp(), "", moduleId, readerEndRecommendActivity.pageSource, readerEndRecommendActivity.channelId, readerEndRecommendActivity.rank, readerEndRecommendActivity.position, "", readerEndRecommendActivity.extraJson);
            } else {
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).back.setImageResource(2131231290);
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).layoutRoot.setBackgroundResource(R.color.white);
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).contentLayoutB.setVisibility(0);
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).titleLayout.setVisibility(0);
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).layoutRoot.setBackgroundResource(2131099945);
                // With no book, none of the card is filled and the tracking fields keep their
                // earlier values, but trackRecommendClick still runs below.
                if (bookEndRecommendModel.getBook() != null) {
                    // These copies feed later reports. moduleId gets the book's id, which is also
                    // the deep-link target on click. The other fields are stored under names that
                    // differ from their sources, so follow this mapping rather than the names.
                    readerEndRecommendActivity.moduleId = bookEndRecommendModel.getBook().bookId;
                    readerEndRecommendActivity.position = bookEndRecommendModel.getBook().experimentId;
                    readerEndRecommendActivity.pageSource = bookEndRecommendModel.getBook().moduleId;
                    readerEndRecommendActivity.rank = bookEndRecommendModel.getBook().sessionId;
                    readerEndRecommendActivity.extraJson = bookEndRecommendModel.getBook().ext;
                    readerEndRecommendActivity.channelId = bookEndRecommendModel.getBook().getRecommendSource();
                    Book book = bookEndRecommendModel.getBook();
                    if (TextUtils.equals(readerEndRecommendActivity.writeStatus, "Completed")) {
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvBookTip.setText(2131953162);
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvDesc.setText(2131953162);
                    } else {
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvBookTip.setText(2131953160);
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvDesc.setText(2131953160);
                    }
                    // The bonus line stays hidden when the count is zero or less; this code only
                    // ever makes it visible.
                    if (readerEndRecommendActivity.sourceType > 0) {
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvBonus.setText(String.format(readerEndRecommendActivity.getString(2131952955), Integer.valueOf(readerEndRecommendActivity.sourceType)));
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvBonus.setVisibility(0);
                    }
                    ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvName.setText(book.bookName);
                    ImageLoader2.ImageRequest fragmentLoader = ImageLoader2.getFragmentLoader(readerEndRecommendActivity);
                    String cover = book.getCover();
                    fragmentLoader.loadLargeImage(((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).bookImage, cover);
                    PromotionInfo promotionInfo = book.promotionInfo;
                    // Without promotion info both values stay 0, which keeps the promotion mark
                    // from being chosen.
                    int promotionType = 0;
                    int reductionRatio = 0;
                    if (promotionInfo != null) {
                        promotionType = promotionInfo.getPromotionType();
                        reductionRatio = promotionInfo.getReductionRatio();
                    }
                    // Only one mark is set, in priority order: free book, then promotion, then
                    // membership, else mark 0 with no text. For example, promotionType 2 with a
                    // ratio of 30 sets mark 2 with "30% OFF".
                    if (book.freeBook == 1) {
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).bookImage.setMark(1, TextFormatUtils.getStringSafe(readerEndRecommendActivity, 2131952933));
                    } else if (promotionType > 0) {
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).bookImage.setMark(promotionType, reductionRatio + "% OFF");
                    } else if (MemberManager.getInstance().canShowShortMember(book.getMember())) {
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).bookImage.setMark(100, "");
                    } else {
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).bookImage.setMark(0, "");
                    }
                    List<String> tagsNames = book.getTagsNames();
                    // The flow layout is emptied first so a repeated delivery does not stack tags;
                    // with no tags it is hidden instead.
                    if (!ListUtils.isEmpty(tagsNames)) {
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tipFlowLayout.removeAllViews();
                        int index = 0;
                        // at most three tags are shown
                        while (index < tagsNames.size() && index <= 2) {
                            // Sizes are converted from dp for each tag: 8 goes to the
                            // TextViewShape constructor, 10 to its background shape, and 16 to its
                            // fixed height.
                            int dp8 = ScreenUtils.dpToPx(readerEndRecommendActivity, 8);
                            int dp16 = ScreenUtils.dpToPx(readerEndRecommendActivity, 16);
                            TextViewShape textViewShape = new TextViewShape(readerEndRecommendActivity, dp8, 1);
                            textViewShape.setShapeBackground(ScreenUtils.dpToPx(readerEndRecommendActivity, 10), readerEndRecommendActivity.getResources().getColor(2131099930));
                            textViewShape.setText(tagsNames.get(index));
                            TextStyler.setTextColorSafe(textViewShape, readerEndRecommendActivity.getResources().getColor(2131099807));
                            TextStyler.setTextSizeSp(textViewShape, 10);
                            textViewShape.setMaxLines(1);
                            textViewShape.setHeight(dp16);
                            ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tipFlowLayout.addView(textViewShape);
                            index++;
                        }
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tipFlowLayout.setVisibility(0);
                    } else {
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tipFlowLayout.setVisibility(8);
                    }
                    // Without a first chapter, or with empty content, the preview keeps whatever
                    // text it had.
                    if (bookEndRecommendModel.getFirstChapter() != null && !TextUtils.isEmpty(bookEndRecommendModel.getFirstChapter().content)) {
                        // Content of format "NR" is decrypted first. Any failure becomes the
                        // marker string, and a marker result leaves the preview unchanged. The
                        // regex replaces a run of blank or whitespace-only lines, plus the line
                        // separator, with one newline: with a "\n" separator, "a\n\n\nb" becomes
                        // "a\n\nb".
                        if (TextUtils.equals("NR", bookEndRecommendModel.getFirstChapter().formatType)) {
                            String text;
                            try {
                                text = RsaAesDecryptor.decrypt(bookEndRecommendModel.getFirstChapter().content);
                            } catch (Exception e) {
                                e.printStackTrace();
                                text = "jysb";
                            }
                            if (!TextUtils.equals("jysb", text)) {
                                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvContent.setText(text.replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n"));
                            }
                        } else {
                            ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvContent.setText(bookEndRecommendModel.getFirstChapter().content.replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n"));
                        }
                    }
                    ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).rateNum.setText(book.ratings);
                    // The rating bar gets half the parsed score, rounded half-up to one decimal,
                    // so "9" gives 4.5. A missing or non-numeric rating is caught and leaves the
                    // bar unchanged, while rateNum still shows the raw text.
                    try {
                        ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).titleRatingBar.setRating(new BigDecimal(Double.parseDouble(book.ratings) / 2.0d).setScale(1, RoundingMode.HALF_UP).floatValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).tvViews.setText(book.viewCountDisplay);
                }
                // Runs for this layout even when the book is missing, with "1"; the card's click
                // listener passes "2".
                readerEndRecommendActivity.trackRecommendClick("1");
            }
            // Applies to every non-null model, whatever its type.
            if (TextUtils.equals(readerEndRecommendActivity.writeStatus, "Completed")) {
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).title.setText(2131952871);
            } else {
                ((ActivityReaderEndRecommendBinding) readerEndRecommendActivity.binding).title.setText(2131952957);
            }
        }
    }
}
