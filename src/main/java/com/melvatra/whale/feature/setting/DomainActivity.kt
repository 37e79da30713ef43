/*
 * A debug settings screen where a tester can pick or type a server base URL, save it under the
 * "setting"/"domdeve" preference and restart the app. Other buttons open web pages, run local
 * database and key-value checks, upload logs and send a plan-adjust request. onCreate inflates the
 * binding and then calls initViews, which fills the fields and sends every button click to
 * onClick. Long clicks clear stores or open feedback instead. Database callback results are posted
 * to the main handler before they touch tvResult.
 */
package com.melvatra.whale.feature.setting

import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.bindings.DomainBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melvatra.database.util.QuestionUtil
import com.melvatra.database.util.WebPreferencesUtil
import com.melvatra.whale.R
import com.dorraria.comm.api.StudyPlanApi
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.config.AppRouter
import com.dorraria.comm.httpclient.HttpCallback
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import com.app.comm.AppApplication
import com.app.comm.util.LogUploadUtil
import com.app.comm.util.LogUtil
import com.app.comm.util.PreferenceUtil
import com.app.comm.util.ThreadUtils
import com.app.comm.util.UserManager
import com.dorraria.comm.util.toast.ToastUtils
import app.api.ApiConfig

@Route(path = "/app/domain")
class DomainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set in onCreate before initViews; any listener that reads it before then would throw because
     * it is lateinit.
     */
    private lateinit var viewBinding: DomainBinding

    companion object {

        private const val TAG = "DomainActivity"

        /**
         * Kept in the companion so the last opened URL outlives this activity instance and is put
         * back into etUrl on the next visit, until the process ends.
         */
        private var lastUrl = ""

    }

    /**
     * 打开问题反馈的H5
     */
    private fun openFeedback(view: View): Boolean {
        // Both bar flags are passed as the string "0" to the WEB_PAGE route, together with the
        // feedback URL.
        val bundle = Bundle()
        val url = "https://op.company.example/feedbackManage"
        bundle.putString("url", url)
        bundle.putString("statusBarVisible", "0")
        bundle.putString("titleBarVisible", "0")
        ARouter.getInstance().build(AppRouter.WEB_PAGE).with(bundle).navigation(AppApplication.getInstance())
        // Returning true consumes the long click, so the normal onClick for btnWeb does not also
        // fire.
        return true
    }

    private fun initViews() {

        // Returns null when nothing was saved; isEmpty covers both null and "", so the field falls
        // back to the built-in base URL.
        var domain: String? = PreferenceUtil.getString(
            "setting",
            "domdeve", null
        )
        if (TextUtils.isEmpty(domain)){
            domain = ApiConfig.getBaseUrl()
        }

        // 地址列表
        viewBinding.etDomain.setText(domain)
        viewBinding.tvDomain1.text = "http://test-app.company.example/"
        viewBinding.tvDomain2.text = "https://beta-app.company.example/"
        viewBinding.tvDomain3.text = "https://app.company.example/"

        // URL
        viewBinding.etUrl.setText(lastUrl)

        // 地址
        viewBinding.tvDomain1.setOnClickListener(this)
        viewBinding.tvDomain2.setOnClickListener(this)
        viewBinding.tvDomain3.setOnClickListener(this)

        viewBinding.tvSubmit.setOnClickListener(this)

        // 页面
        viewBinding.btnWeb.setOnClickListener(this)

        // 拉起
        viewBinding.btnScheme.setOnClickListener(this)

        // 数据库
        viewBinding.btnDbQuestion.setOnClickListener(this)
        viewBinding.btnDbPreferences.setOnClickListener(this)

        // 日志
        viewBinding.btnLog.setOnClickListener(this)

        // 调整计划
        viewBinding.btnAdjustPlan.setOnClickListener(this)

        viewBinding.tvResult.text = "编译时间：20250212_1704"
        // Long clicks on the two database buttons clear data, while short clicks run the test
        // queries in onClick.
        viewBinding.btnDbQuestion.setOnLongClickListener {
            QuestionUtil.clearQuestionFetch()
            viewBinding.tvResult.text = "数据库清除完成"
            true
        }
        viewBinding.btnDbPreferences.setOnLongClickListener {
            WebPreferencesUtil.clearPreferences()
            viewBinding.tvResult.text = "键值库清空"
            true
        }
        viewBinding.btnWeb.setOnLongClickListener { view ->
            openFeedback(view)
        }
    }

    private fun exitApp() {
        System.exit(0)
        Process.killProcess(Process.myPid())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DomainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Runs after setContentView so the inflated views are on screen before listeners are
        // attached.
        initViews()
    }

    /**
     * A nested (not inner) class, so it holds no reference to the activity while the request is in
     * flight.
     */
    class AdjustPlanCallback : HttpCallback<HttpResponse<SerialNothing>>() {

        override fun onSuccess(response: HttpResponse<SerialNothing>) {
            ToastUtils.showToast("操作成功")
        }

        override fun onException(code: Int, msg: String) {
        }
    }

    private fun requestAdjustPlan() {
        // Both counts are sent as the string "1", in a plain map passed to adjustPlan.
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap["newStudyWordNumber"] = "1"
        paramsMap["reviewWordNumber"] = "1"
        HttpClient.instance
            .createService(StudyPlanApi::class.java).adjustPlan(paramsMap).enqueue(AdjustPlanCallback())
    }

    private fun onPlanAdjusted() {
    }


    override fun onClick(view: View) {

        when (view.id) {
            // Only copies the clicked preset into etDomain; nothing is saved until tvSubmit is
            // tapped.
            R.id.tvDomain1, R.id.tvDomain2, R.id.tvDomain3 ->
                viewBinding.etDomain.setText((view as TextView).text)

            R.id.tvSubmit -> {
                // Stores the field text as typed, without checks, then clears the user info before
                // exiting so the new domain applies on the next start.
                PreferenceUtil.setString(
                    "setting",
                    "domdeve",
                    viewBinding.etDomain.text.toString()
                )
                UserManager.instance.clearUserInfo()
                ToastUtils.showToast("将要退出程序")
                // The one-second delay lets the toast show before the process is exited.
                ThreadUtils.mainHandler.postDelayed({ exitApp() }, 1000)
                return
            }

            R.id.btnWeb -> {
                val text = viewBinding.etUrl.text.toString()
                val url = text.trim { it <= ' ' }
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showToast("请输入URL")
                    return
                }
                // Saved only after the empty check, so a blank entry never overwrites the
                // remembered URL.
                lastUrl = url
                LogUtil.debug("URL", url)
                AppRouter.gotoWebPage(AppApplication.getInstance(), url)
            }

            R.id.btnScheme -> {
                AppRouter.gotoWebPage(AppApplication.getInstance(), "https://test-h5.company.example/invoke")
            }

            R.id.btnDbQuestion -> {
                QuestionUtil.testQuery { data ->
                    val handler = ThreadUtils.mainHandler
                    // The text is set through the main handler, since views must be updated on the
                    // main thread.
                    handler.post { viewBinding.tvResult.text = data }
                }
            }

            R.id.btnDbPreferences -> {
                WebPreferencesUtil.testPreferences { data ->
                    val mainHandler = ThreadUtils.mainHandler
                    mainHandler.post { viewBinding.tvResult.text = data }
                }
            }

            R.id.btnAdjustPlan -> {
                requestAdjustPlan()
            }

            R.id.btnLog -> {
                LogUploadUtil.uploadLog()
            }

            else -> {}
        }
    }
}
