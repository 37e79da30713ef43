/*
 * Shows the saved user and edits it. Every field edit, including the avatar, ends in editInfo,
 * which sends a map of changed fields and saves the user that comes back. The page redraws only
 * when a UserInfoChangedEvent arrives on the EventBus, which this page joins in onCreate and
 * leaves in onDestroy. Text fields are edited on a page shown in flContent over the profile. The
 * avatar comes from the camera or a picked image copied to the cache dir, is uploaded, and its URL
 * is saved as "avatar".
 */
package com.melvatra.account.feature.profile

import com.dorraria.comm.view.CommTitleBarView
import android.widget.ImageView
import android.widget.EditText
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import account.binding.EditTitleBarBinding
import account.binding.SearchTitleBarBinding
import androidx.lifecycle.ViewModelProvider
import app.bindings.ProfileBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.comm.util.StringUtils
import com.app.comm.util.UserManager
import com.dorraria.comm.api.FileUploadViewModel
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.dialog.PhotoSwitchDialog
import com.dorraria.comm.image.ImageLoader
import com.dorraria.comm.permission.PermissionUtilEx
import com.dorraria.comm.util.toast.ToastUtils
import com.melvatra.account.api.UserViewModel
import com.melvatra.account.feature.login.LoginVerifyCodeActivity
import com.melvatra.account.feature.login.handleResult
import event.UserInfoChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * The saved user: avatar, nickname, school, phone and WeChat. The avatar is taken or picked,
 * uploaded and saved; nickname and school are edited on a page over the profile; phone and WeChat
 * lead to the sign-in pages.
 */
@Route(path = "/account/profile")
class ProfileActivity : BaseActivity() {

    companion object {
        private const val TAG = "ProfileActivity"
        private const val REQUEST_CAMERA = 2001
        private const val REQUEST_ALBUM = 2002
    }

    private lateinit var viewBinding: ProfileBinding
    private val viewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    private val uploadViewModel: FileUploadViewModel by lazy {
        ViewModelProvider(this).get(FileUploadViewModel::class.java)
    }
    /**
     * Remembers where the camera was told to write, because the camera result intent is not read
     * for the image.
     */
    private var photoFile: File? = null

    override fun getTag(): String = TAG
    override fun getEventName(): String = "page_profile_enter"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ProfileBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        EventBus.getDefault().register(this)

        viewBinding.ivAvatar.setOnClickListener { chooseAvatar() }
        viewBinding.barNickName.setOnClickListener { editNickName() }
        viewBinding.barSchool.setOnClickListener { editSchool() }
        // Passing the current user opens the verify-code page in bind mode.
        viewBinding.barPhone.setOnClickListener { LoginVerifyCodeActivity.start(this, UserManager.instance.userInfo) }
        viewBinding.barWeChat.setOnClickListener { ARouter.getInstance().build("/account/login").navigation(this) }
        showUser(UserManager.instance.userInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChangedEvent) {
        // editInfo never calls showUser itself, so this event is the only redraw after a save.
        showUser(UserManager.instance.userInfo)
    }

    private fun showUser(user: UserInfo) {
        viewBinding.barNickName.setValue(user.nickName)
        viewBinding.barSchool.setValue(user.school)
        viewBinding.barPhone.setValue(StringUtils.maskPhoneNumber(user.phoneNum))
        // With no wechatId, a fixed label is shown instead of the nickname.
        viewBinding.barWeChat.setValue(if (user.wechatId.isEmpty()) "未绑定" else user.wechatNickName)
        // An empty avatar URL leaves whatever image the view already has.
        if (user.avatar.isNotEmpty()) {
            ImageLoader.loadImageSimple(this, user.avatar, viewBinding.ivAvatar)
        }
    }

    /** Shows an edit page over the profile, or with null, the profile again. */
    private fun showOver(page: View?) {
        // Clearing first keeps at most one edit page over the profile.
        viewBinding.flContent.removeAllViews()
        if (page != null) viewBinding.flContent.addView(page)
        viewBinding.flContent.visibility = if (page != null) View.VISIBLE else View.GONE
    }

    private fun editNickName() {
        // Inflated against flContent for its layout params but not attached; showOver adds it.
        val page = EditTitleBarBinding.inflate(layoutInflater, viewBinding.flContent, false)
        showEditPage(page.root, page.titleBar, page.editText, page.imageView,
            "修改昵称", UserManager.instance.userInfo.nickName, "请输入昵称", "nickName")
    }

    private fun editSchool() {
        val page = SearchTitleBarBinding.inflate(layoutInflater, viewBinding.flContent, false)
        showEditPage(page.root, page.titleBar, page.editText, page.imageView,
            "修改学校", UserManager.instance.userInfo.school, "请输入学校", "school")
    }

    /** One field's edit page over the profile: [key] is sent with the trimmed text on save. */
    private fun showEditPage(
        root: View, titleBar: CommTitleBarView, editText: EditText, clear: ImageView,
        title: String, value: String, emptyHint: String, key: String
    ) {
        titleBar.setTitle(title)
        titleBar.setMenu("保存")
        editText.setText(value)
        clear.setOnClickListener { editText.setText("") }
        titleBar.backView.setOnClickListener { showOver(null) }
        titleBar.menuView.setOnClickListener {
            val text = editText.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.showToast(emptyHint)
            } else {
                // Only this one key goes to the server, so other fields stay as they are.
                editInfo(mapOf(key to text))
            }
        }
        showOver(root)
    }

    private fun editInfo(map: Map<String, String>) {
        viewModel.requestEditInfo(map).observe(this) { result ->
            handleResult(result) { user ->
                if (user != null) UserManager.instance.saveUserInfo(user)
                showOver(null)
                ToastUtils.showToast("修改成功")
            }
        }
    }

    private fun chooseAvatar() {
        val dialog = PhotoSwitchDialog.newInstance(false)
        dialog.setListener(object : PhotoSwitchDialog.SwitchListener {
            override fun onCamera() = takePhoto()
            override fun onAlbum() = pickPhoto()
            override fun onFile() {}
            override fun onCancel() {}
        })
        dialog.show(supportFragmentManager, "PhotoSwitchDialog")
    }

    private fun takePhoto() {
        // The file name carries the current time, so each photo gets a new file.
        val file = File(cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
        photoFile = file
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, PermissionUtilEx.getUriForFile(file))
        // Lets the camera app write into the URI given as EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_ALBUM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or picker does nothing, and a camera photo is uploaded only on
        // RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CAMERA -> photoFile?.let { uploadAvatar(it) }
            // The picked content URI is copied into the cache dir, so the upload gets a plain
            // File.
            REQUEST_ALBUM -> data?.data?.let { uri -> copyToCache(uri)?.let { uploadAvatar(it) } }
        }
    }

    private fun copyToCache(uri: Uri): File? {
        val file = File(cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
        return try {
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        } catch (e: Exception) {
            ToastUtils.showToast("图片读取失败")
            null
        }
    }

    private fun uploadAvatar(file: File) {
        // The loading shown here is hidden on a failed upload, or by editInfo's handleResult once
        // the save replies.
        showLoading()
        uploadViewModel.uploadImg(file).observe(this) { url ->
            if (url.isNullOrEmpty()) {
                hideLoading()
                ToastUtils.showToast("上传失败，请稍后再试")
            } else {
                editInfo(mapOf("avatar" to url))
            }
        }
    }
}
