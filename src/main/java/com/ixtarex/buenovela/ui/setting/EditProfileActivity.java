/*
 * Shows a profile editing screen that is filled from Intent extras, and lets the user swap in a
 * new avatar image. start packs seven strings as extras, and initData reads them back into fields
 * and views. initData shows the pen-name row only for role "rw" and loads any avatar URL as a
 * circle-cropped image. Images picked through onActivityResult are shown in the avatar view and
 * their local path is stored in filePath; on Android Q and up that work goes through
 * loadImageFromUri. Click, touch and result handling is done by separate listener classes that
 * receive this activity. Save outcomes arrive through two LiveData fields of
 * ProfileUpdateViewModel, which initListeners observes.
 */
package com.ixtarex.buenovela.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityEditProfileBinding;
import com.ixtarex.buenovela.utils.ALog;

import app.core.ViewStateModel;
import app.profile.FinishClickListener;
import app.profile.ImagePickResultListener;
import app.profile.ProfileTouchListener;
import app.profile.ResultMapListener;
import app.profile.SaveProfileClickListener;
import app.profile.SaveResultObserver;
import app.profile.ThumbnailLoader;
import profile.UpdatePhotoClickListener;
import app.profile.UserInfoObserver;
import app.util4.AppLogger;
import app.util4.EventMessage;
import app.util4.FileUtils;
import app.util4.ImageLoader2;
import app.util4.PermissionChecker;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.viewmodel.ProfileUpdateViewModel;


import java.io.File;

import toast.ToastUtils;

public class EditProfileActivity extends BaseActivity<ActivityEditProfileBinding, ViewStateModel> {

    /**
     * onActivityResult handles only results carrying this request code; any other result goes
     * straight to the super call.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 10002;

    /**
     * These extra keys must match the getStringExtra keys that initData reads. A null argument
     * simply arrives as null: lunch passes a null email, so the email view keeps its layout text.
     */
    public static void start(Activity context, String userName, String id, String about, String avatar,
                             String email, String pseudonym, String role) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("id", id);
        intent.putExtra("about", about);
        intent.putExtra("avatar", avatar);
        intent.putExtra("email", email);
        intent.putExtra("pseudonym", pseudonym);
        intent.putExtra("role", role);
        context.startActivity(intent);
    }

    /** JumpPageUtils' form of start: no email is passed, tag goes in as the role, and bookId is not read. */
    public static void lunch(Activity context, String nickUrl, String nickName, String pseudonyms, String tag,
                             String introduction, String authorId, String bookId) {
        start(context, nickName, authorId, introduction, nickUrl, null, pseudonyms, tag);
    }

    /**
     * Copies of the start extras, read once in initData. Of these, role decides whether the
     * pen-name row is shown.
     */
    public String userId;
    public String role;
    public String userName;
    public String about;
    public String avatarUrl;
    public String email;
    public String pseudonym;
    /**
     * Local path of the last picked image. It stays null until onActivityResult or
     * loadImageFromUri resolves one, and keeps its old value if a later pick fails before it is
     * assigned.
     */
    public String filePath;
    public PermissionChecker helper;

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    public final ActivityResultLauncher<String[]> permissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ResultMapListener(this));

    /**
     * Assigned only in initData and only on Android R and above, so on older versions it stays
     * null and must be checked before launching.
     */
    public ActivityResultLauncher<String> manageStorageLauncher;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewStateModel createViewModel() {
        return getViewModel(ProfileUpdateViewModel.class);
    }

    @Override
    public final void initExtras() {
        binding.back.setOnClickListener(new FinishClickListener(this));

        binding.done.setOnClickListener(new SaveProfileClickListener(this));
        // A touch listener, not a click listener, is attached to the about field.
        binding.editYouself.setOnTouchListener(new ProfileTouchListener(this));

        binding.updatePhoto.setOnClickListener(new UpdatePhotoClickListener(this));
    }

    @Override
    public final void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This registration works only if initData runs before the activity reaches STARTED;
            // registerForActivityResult throws IllegalStateException after that point.
            manageStorageLauncher = registerForActivityResult(
                    new ActivityResultContracts.GetContent(),
                    new ImagePickResultListener(this)
            );
        }
        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        userId = intent.getStringExtra("id");
        about = intent.getStringExtra("about");
        avatarUrl = intent.getStringExtra("avatar");
        email = intent.getStringExtra("email");
        pseudonym = intent.getStringExtra("pseudonym");
        role = intent.getStringExtra("role");
        binding.id.setText(userId);
        binding.editName.setText(userName);
        // An empty or null about or email leaves the view's layout text in place instead of
        // writing an empty string.
        if (!TextUtils.isEmpty(about)) {
            binding.editYouself.setText(about);
        }
        if (!TextUtils.isEmpty(email)) {
            binding.emailAddress.setText(email);
        }
        TextStyler.setFontAndTextIfNotEmptyAltTwo(binding.title, getString(R.string.edit_profile));
        // TextUtils.equals is null-safe, so a missing role counts as not "rw" and hides the
        // pen-name row.
        if (TextUtils.equals(role, "rw")) {
            binding.pseudonym.setText(pseudonym);
            binding.penLayout.setVisibility(View.VISIBLE);
        } else {
            binding.penLayout.setVisibility(View.GONE);
        }

        // With no avatar URL nothing is loaded, and the avatar view keeps whatever its layout
        // sets.
        if (!TextUtils.isEmpty(avatarUrl)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.circleCrop();
            requestOptions = requestOptions.placeholder(R.drawable.ic_profile_place_holder)
                    .error(R.drawable.ic_profile_place_holder);
            ImageLoader2.getFragmentLoader(this).loadImageWithOptions(avatarUrl, binding.avatar, requestOptions);
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they receive updates only while it
     * is active.
     */
    @Override
    public final void initListeners() {
        ((ProfileUpdateViewModel) viewModel).errorLiveData.observe(this, new SaveResultObserver(this));
        ((ProfileUpdateViewModel) viewModel).updateResult.observe(this, new UserInfoObserver(this));
    }

    @Override
    public final void onViewportChanged(int top, int bottom) {
        if (binding != null) {
            // Horizontal padding is fixed at 16dp, while top and bottom follow the values passed
            // in.
            int px16 = ScreenUtils.dpToPx(this, 16);
            binding.rootLayout.setPadding(px16, top, px16, bottom);
        }
    }

    @Override
    public final void onEvent(EventMessage event) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or any other request code, skips all of this and leaves filePath
        // untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (data != null) {
                // 获取结果
                String uriData = data.getDataString();
                // From Android Q on, the content URI is passed to loadImageFromUri instead of
                // being resolved to a path here. The returns in this branch also skip the super
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    loadImageFromUri(uri);
                    return;
                } else {
                    if (!TextUtils.isEmpty(uriData) && uriData.startsWith("file:///")) {
                        filePath = uriData.replace("file:///", "");
                    } else {
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // 好像是android多媒体数据库的封装接口，具体的看Android文档
                        Cursor cursor = managedQuery(data.getData(), proj, null, null, null);
                        // A null cursor means the URI could not be queried, and the user is told
                        // the type is not supported.
                        if (cursor == null) {
                            ToastUtils.show(R.string.profile_not_support_type);
                            return;
                        }
                        // 获得图片路径所在列的索引值
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        // 将光标移至开头 ，这个很重要，不小心很容易引起越界
                        cursor.moveToFirst();
                        // 最后根据索引值获取图片路径
                        filePath = cursor.getString(column_index);
                    }
                    // A null or empty path ends handling here, without loading the image or
                    // calling super.
                    if (TextUtils.isEmpty(filePath)) {
                        return;
                    }
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions = requestOptions.circleCrop();
                    requestOptions = requestOptions.placeholder(R.drawable.ic_profile_place_holder)
                            .error(R.drawable.ic_profile_place_holder);

                    // The image loads through the Glide RequestManager held by the loader. If the
                    // manager or the avatar view is null, nothing is shown, but filePath is
                    // already set.
                    ImageLoader2.Loader loader = ImageLoader2.getFragmentLoader(this);
                    File file = new File(filePath);
                    ImageView avatar = binding.avatar;
                    RequestManager requestManager = loader.requestManager;
                    if (requestManager != null && avatar != null) {
                        if (requestOptions != null) {
                            requestManager.load(file).apply(requestOptions).into(avatar);
                        } else {
                            requestManager.load(file).into(avatar);
                        }
                    }
                    // Logs the resolved path only in debug builds.
                    if (ALog.isDebug) {
                        String message = "path:" + filePath;
                        if (ALog.isDebug) {
                            if (message == null) {
                                ALog.log("*****e:msg=null*****");
                            } else {
                                Log.e("tag_jdoe", message);
                            }
                        }
                    }
                }
            } else {
                ToastUtils.show(R.string.profile_not_support_type);
            }

        }
        // Reached only when no earlier return fired, which includes every result that is not an OK
        // pick with this request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing below Android Q. ThumbnailLoader gets the URI with a 640x480 size, and the
     * resulting bitmap is shown circle-cropped before filePath is resolved. So if getFileFromUri
     * throws, the new picture is on screen while filePath keeps its previous value.
     */
    public final void loadImageFromUri(Uri uri) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 获取位图
                Bitmap avatarBitmap = ThumbnailLoader.load(getApplicationContext().getContentResolver(), uri, new Size(640, 480));
                RequestOptions requestOptions = new RequestOptions();
                requestOptions = requestOptions.transform(new CircleCrop())
                        .placeholder(R.drawable.ic_profile_place_holder)
                        .error(R.drawable.ic_profile_place_holder);

                ImageLoader2.getFragmentLoader(this)
                        .loadBitmap(avatarBitmap, binding.avatar, requestOptions);

                // 获取文件路径
                filePath = FileUtils.getFileFromUri(this, uri);
            }
        } catch (Exception e) {
            // Any failure is only logged by its message; the user sees no notice.
            AppLogger.logError("error_" + e.getMessage());
        }
    }

}
