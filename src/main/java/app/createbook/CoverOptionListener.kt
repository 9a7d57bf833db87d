/*
 * Handles the choice made in the cover option dialog of the book info screen, then dismisses the
 * dialog in every case. Position 0 sets a shared-preference flag and opens the cover generation
 * screen, passing the typed book name, the language key and the current cover id. Position 1 picks
 * an image from the gallery. On Android 11 and later it launches the media picker directly. On
 * earlier versions it installs a permission callback and then requests storage read permission.
 * Any other position only dismisses the dialog.
 */
package app.createbook

import android.Manifest
import android.content.Intent
import android.os.Build
import app.popup.TagIconDialog
import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity
import fo.I_2
import media.MediaTypes
import app.util4.PermissionChecker
import app.util4.SpHelper

class CoverOptionListener(
    val activity: CreateBookInfoActivity,
    val dialog: TagIconDialog
) : TagIconDialog.OnItemSelectedListener {

    override fun onSelected(position: Int) {
        when (position) {
            0 -> {
                // 生成封面选项
                SpHelper.setBoolean("sp_tag_new", true)
                val keyword = activity.binding.editText.text.toString()
                val keyLanguage = activity.bookInfoData.keyLanguage
                val coverId = activity.bookInfoData.bookCoverId
                val intent = Intent(activity, NewGenerateCoverActivity::class.java).apply {
                    putExtra("bookName", keyword)
                    putExtra("keyLanguage", keyLanguage)
                    putExtra("bookCoverId", coverId)
                }
                activity.startActivity(intent)
                activity.overridePendingTransition(com.ixtarex.res.R.anim.base_fade_in, 0)
            }
            1 -> {
                // 从相册获取选项
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val input = I_2().apply {
                        mediaType = MediaTypes.MediaType.IMAGE
                    }
                    activity.pickImageLauncher.launch(input)
                } else {
                    // The checker is created once and then reused, but its callback is replaced on
                    // every selection.
                    if (activity.bookCreateHelper == null) {
                        activity.bookCreateHelper = PermissionChecker()
                    }
                    activity.bookCreateHelper?.callback = CoverPickCallback(activity)
                    val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    activity.imagePickerLauncher.launch(permissions)
                }
            }
        }
        // This runs after either branch, and also for positions other than 0 and 1.
        dialog.dismiss()
    }
}
