/*
 * Applies a language chosen in the tag picker sheet to the book being created. It shows the name
 * in upper case, stores it in the activity's book info data, and clears genre, tags and activities
 * when the language differs from the one stored before.
 */
package app.createbook;

import android.text.TextUtils;

import com.ixtarex.buenovela.databinding.ActivityCreateBookInfoBinding;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;

import app.popup.TagPickerSheet;

public final class LanguageSelectListener implements TagPickerSheet.ItemSelectListener {
    public final CreateBookInfoActivity activity;

    public LanguageSelectListener(CreateBookInfoActivity createBookInfoActivity) {
        this.activity = createBookInfoActivity;
    }

    @Override
    public final void onSelected(int i, String str) {
        int flag = CreateBookInfoActivity.DEFAULT_FLAG;
        CreateBookInfoActivity createBookInfoActivity = this.activity;
        createBookInfoActivity.getClass();
        // A null or empty choice is ignored entirely: nothing is shown, stored or reset.
        if (!TextUtils.isEmpty(str)) {
            ((ActivityCreateBookInfoBinding) createBookInfoActivity.binding).rlLanguageLayout.setData(str.toUpperCase());
            createBookInfoActivity.bookInfoData.setBookLanguage(str);
            String bookValueLanguage = createBookInfoActivity.bookInfoData.getBookValueLanguage();
            // The reset runs only when an earlier language exists and differs from the new one.
            // Choosing X after X keeps genre and tags, and choosing Y after X clears them. The
            // very first choice clears nothing.
            if (!TextUtils.isEmpty(bookValueLanguage) && !str.equals(bookValueLanguage)) {
                createBookInfoActivity.bookInfoData.setGenreId(0);
                createBookInfoActivity.bookInfoData.setGenreType("");
                if (createBookInfoActivity.bookInfoData.getTags() != null) {
                    createBookInfoActivity.bookInfoData.getTags().clear();
                }
                if (createBookInfoActivity.bookInfoData.getActivityIds() != null) {
                    createBookInfoActivity.bookInfoData.getActivityIds().clear();
                }
                if (createBookInfoActivity.bookInfoData.getActivities() != null) {
                    createBookInfoActivity.bookInfoData.getActivities().clear();
                }
            }
            // The value is stored only after the comparison, so the next selection is compared
            // against this one.
            createBookInfoActivity.bookInfoData.setBookValueLanguage(str);
            createBookInfoActivity.updateNextButtonState();
            // The index is checked against the list size first, so a position past the end leaves
            // the key language unchanged.
            if (i < createBookInfoActivity.languageList.size() && createBookInfoActivity.languageList.get(i) != null) {
                String key = createBookInfoActivity.languageList.get(i).getKey();
                createBookInfoActivity.bookInfoData.setKeyLanguage(key);
            }
        }
    }
}
