/*
 * Collects feedback text and a contact, and sends them with the addresses of any chosen photos.
 * submit checks the text, then either starts the photo view's upload, whose callback later calls
 * send with the uploaded addresses, or calls send at once with none. send posts the content, the
 * contact and the comma-joined images through the view model, and finishes the page on success. If
 * any upload fails, nothing is sent and the user is asked to submit again.
 */
package com.melvatra.account.feature.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import account.binding.PhotoFormBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.util.toast.ToastUtils
import com.dorraria.comm.view.SelectPhotoView
import com.melvatra.account.api.AccountViewModel
import com.melvatra.account.feature.login.handleResult

/**
 * Feedback: the text, a contact and up to the photo view's number of photos, which are uploaded
 * first; the text goes to the server with their addresses.
 */
@Route(path = "/account/feedback")
class FeedbackActivity : BaseActivity() {

    companion object {
        private const val TAG = "FeedbackActivity"
        private const val MAX_LENGTH = 200
    }

    private lateinit var viewBinding: PhotoFormBinding
    /**
     * lazy delays the ViewModelProvider lookup until first use, after the activity has been
     * created.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this).get(AccountViewModel::class.java)
    }

    override fun getTag(): String = TAG
    override fun getEventName(): String = "page_feedback_enter"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = PhotoFormBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.titleBar.backView.setOnClickListener { finish() }
        viewBinding.captionText.text = "0/$MAX_LENGTH"
        viewBinding.firstEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The count is the raw length, spaces included, while send trims the text before
                // posting it.
                viewBinding.captionText.text = "${s.length}/$MAX_LENGTH"
            }
        })
        viewBinding.selectPhoto.setActivity(this)
        viewBinding.selectPhoto.setOnImageUploadCallback(object : SelectPhotoView.UploadCallback {
            override fun onUploadFinished(succeeded: List<String>, failed: List<String>) {
                // The loading shown by submit is hidden whatever the upload's outcome.
                hideLoading()
                // A single failed photo stops the send; the toast shows how many failed, so if 2
                // of 3 uploads fail it shows 2.
                if (failed.isNotEmpty()) {
                    ToastUtils.showToast("有${failed.size}张图片上传失败，请重新提交")
                } else {
                    send(succeeded)
                }
            }

            override fun onSelectionChanged() {}
        })
        viewBinding.bodyText.setOnClickListener { submit() }
    }

    private fun submit() {
        // Text of spaces only counts as empty and stops the submit with a toast.
        if (viewBinding.firstEdit.text.toString().trim().isEmpty()) {
            ToastUtils.showToast("请输入反馈内容")
            return
        }
        // With photos, the send happens later in onUploadFinished, not here.
        if (viewBinding.selectPhoto.hasPhotos()) {
            showLoading("图片上传中")
            viewBinding.selectPhoto.startUpload()
        } else {
            send(emptyList())
        }
    }

    private fun send(images: List<String>) {
        // With no photos, images is the empty string; two addresses become "a,b".
        val map = mapOf(
            "content" to viewBinding.firstEdit.text.toString().trim(),
            "contact" to viewBinding.secondEdit.text.toString().trim(),
            "images" to images.joinToString(",")
        )
        // On a successful result, the block passed to handleResult thanks the user and closes the
        // page.
        viewModel.requestFeedback(map).observe(this) { result ->
            handleResult(result) {
                ToastUtils.showToast("感谢你的反馈")
                finish()
            }
        }
    }
}
