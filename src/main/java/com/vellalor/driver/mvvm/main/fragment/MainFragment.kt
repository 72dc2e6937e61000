/*
 * The fragment hosts a two-page pager and ties the driver's online state to a bound work-time
 * service, socket authentication and FreeSync keys. `binding` is lateinit and set only in
 * getLayoutId, so that call must happen before initData or any lifecycle callback reads it.
 * initData starts and binds StatisticsWorkTimeService and registers callbacks, most of which lead
 * to pollDriverOnline on the view model. It also wires the online toggle. onDestroy removes the
 * two FreeSync calls, unbinds only if the connection completed, and stops the service.
 */
package com.vellalor.driver.mvvm.main.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.TextView

import com.vellalor.driver.R
import com.vellalor.driver.databinding.FragmentMainBinding
import com.vellalor.driver.extension.wLogan
import com.vellalor.driver.extension.logD
import com.vellalor.driver.global.base.BaseFragment
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.activity.NoticeActivity
import com.vellalor.driver.mvvm.main.adapter.HomeFragmentAdapter
import com.vellalor.driver.mvvm.main.service.StatisticsWorkTimeService
import com.vellalor.driver.mvvm.main.viewmodel.MainViewModel
import com.vellalor.driver.utils.FreeSync
import com.vellalor.driver.utils.LoganUtils
import com.vellalor.driver.utils.MediaPlayUtils
import com.vellalor.driver.utils.ServiceUtils
import com.vellalor.driver.utils.SocketUtils
import com.vellalor.driver.widget.CommonDialog
import com.vellalor.driver.widget.NoScrollViewPager
import com.vellalor.driver.widget.dialog.iOSDialog
import com.vellalor.driver.widget.dialog.iOSDialogBuilder
import com.vellalor.driver.widget.dialog.iOSDialogClickListener
import com.belvirel.qilinsync.global.VellaLorSync
import com.belvirel.qilinsync.listener.SocketAuthenticationSuccessLisenter

class MainFragment : BaseFragment() {
    /**
     * Inflates with a null parent and attachToRoot false, so the root handed back is detached; the
     * view model is given this fragment.
     */
    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_main, null, false)
        binding.viewModel = MainViewModel(this)
        return binding.root
    }

    lateinit var binding: FragmentMainBinding
    var mMainService: StatisticsWorkTimeService? = null
    var noticeDialog: iOSDialog? = null
    /**
     * Set true only in onServiceConnected, and read in onDestroy so that unbinding happens only
     * after a connection was actually delivered.
     */
    private var isConnect = false
    override fun initData(savedInstanceState: Bundle?) {
        initDialog()
        // With the two pages in `fragments`, a limit of 2 keeps both pages alive instead of
        // recreating them when the user switches tabs.
        vpService?.offscreenPageLimit = 2
        vpService?.adapter = HomeFragmentAdapter(childFragmentManager, mTitles, fragments)
        binding.viewModel?.getNoticeDriverUnread()
        binding.viewModel?.checkUpdate()
        // The service is started as well as bound, so it outlives the binding; onDestroy stops it
        // explicitly with the same lazy intent.
        ServiceUtils.startServiceSafely(activity, statisticsIntent)
        activity?.bindService(statisticsIntent, mConnection, Context.BIND_IMPORTANT)
        binding.viewModel?.startOnlineListener()
        binding.viewModel?.startBusyListener()
        // After socket authentication, the offline value for this node and user is removed before
        // online state is polled again.
        VellaLorSync.getInstance().setAuthenticationSuccessListener(object : SocketAuthenticationSuccessLisenter {
            override fun authenticationSuccess() {
                SocketUtils.offlineRemoveValue(LoginBean.node, LoginBean.userId)
                LoganUtils.getInfo(activity, "socket身份验证成功，注册离线监听").wLogan(3)
                binding.viewModel?.pollDriverOnline()
            }
        })
        FreeSync.defaultFreeSync().addCall("com.belvirel.daemon.activity.SinglePixelActivity", object : FreeSync.FreeSyncCallback<String> {
            override fun onCall(key: String, value: String) {
                binding.viewModel?.pollDriverOnline()
            }
        })
        FreeSync.defaultFreeSync().addCall("synchronize_server_status", object : FreeSync.FreeSyncCallback<String> {
            override fun onCall(key: String, value: String) {
                binding.viewModel?.pollDriverOnline()
            }
        })
        // Unlike the two keys above, this uses addOneCallOnly and calls startOnline rather than a
        // poll.
        FreeSync.defaultFreeSync().addOneCallOnly("exam_online", object : FreeSync.FreeSyncCallback<String> {
            override fun onCall(key: String, value: String) {
                binding.viewModel?.startOnline()
            }
        })
        binding.onlineView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A started view means the driver is running: listeners stop, the stop sound plays
                // and false goes to detailHomeNearFragment; otherwise listening starts.
                if (binding.onlineView.getStart()) {
                    binding.viewModel?.stopListener()
                    MediaPlayUtils.getInstance().playRing(R.raw.stop_order, false, null)
                    ("停止定位 2").logD("=======>")
                    binding.viewModel?.detailHomeNearFragment(false)
                } else {
                    binding.viewModel?.startListener()
                }
            }
        })
    }
    /**
     * The dialog cannot be cancelled, so only the positive button closes it, opening
     * NoticeActivity first; `context!!` throws if the fragment is detached at click time.
     */
    private fun initDialog() {
        noticeDialog = iOSDialogBuilder(context)
            .setTitle("温馨提示")
            .setSubtitle("您有未阅读的公告")
            .setCancelable(false)
            .setPositiveListener("我知道了", object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog) {
                    NoticeActivity.start(context!!)
                    dialog.dismiss()
                }
            }).build()
    }

    override fun onResume() {
        super.onResume()
        // When the view reports it was started, start() is called again so it picks up after the
        // pause.
        if (binding.onlineView.getStart()) {
            binding.onlineView.start()
        }
        binding.viewModel?.getNoticeDriverUnread()
    }

    /**
     * Nullable, so the `?.` calls in initData do nothing when mBaseView is null or holds no
     * vp_order pager.
     */
    private val vpService: NoScrollViewPager? by lazy { mBaseView?.findViewById<NoScrollViewPager>(R.id.vp_order) }
    private val mConnection: MyConnection by lazy { MyConnection() }
    /**
     * Created on first access, which needs an attached context because of `context!!`.
     */
    val mCommonDialog: CommonDialog by lazy {
        CommonDialog(context!!, R.layout.dialog_update, false, true)
    }
    val mTvBody: TextView by lazy { mCommonDialog.getView(R.id.tv_body) as TextView }
    val mTvUpdate: TextView by lazy { mCommonDialog.getView(R.id.tv_update) as TextView }
    /**
     * Tab标题
     */

    private val mTitles = arrayListOf("首页", "附近")
    /**
     * 碎片
     */
    private val fragments: ArrayList<BaseFragment> by lazy {
        // Order must match mTitles: index 0 is the home page and index 1 the nearby page.
        arrayListOf(
            HomePageFragment.newInstance(),
            HomeNearFragment.newInstance()
        )
    }

    companion object {
        fun newInstance(): MainFragment {
            val fragment = MainFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    inner class MyConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
        }

        /**
         * The cast throws ClassCastException if the binder is not
         * StatisticsWorkTimeService.MyBinder; only after the service is stored is the fragment
         * marked connected.
         */
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // 获取服务绑定对象
            val binder = service as StatisticsWorkTimeService.MyBinder
            // 获取后台服务
            mMainService = binder.getService()
            isConnect = true
            binding.viewModel?.pollDriverOnline()
        }
    }

    val statisticsIntent: Intent by lazy {
        Intent(context, StatisticsWorkTimeService::class.java)
    }
    /**
     * Lazy values are read from LoginBean once, on first access, and later changes to LoginBean
     * are not seen here.
     */
    val socketNode: String by lazy {
        LoginBean.node
    }
    val userId: String by lazy {
        LoginBean.userId
    }
    /**
     * Each time the fragment becomes visible, poll state is fetched and online status is polled
     * again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        binding.viewModel?.getPollState()
        binding.viewModel?.pollDriverOnline()
    }

    override fun onDestroy() {
        super.onDestroy()
        FreeSync.defaultFreeSync().removeCall("com.belvirel.daemon.activity.SinglePixelActivity")
        FreeSync.defaultFreeSync().removeCall("synchronize_server_status")
        binding.viewModel?.stopListener()
        noticeDialog?.releaseRes()
        mCommonDialog.dismiss()
        // The view model's poll subscription is disposed here directly, after the listeners are
        // stopped.
        binding.viewModel?.mPollTask?.dispose()
        if (isConnect) {
            ServiceUtils.unbindSafely(activity, mConnection)
        }
        isConnect = false
        activity?.stopService(statisticsIntent)
        VellaLorSync.getInstance().removeReconnetListener()
    }
}
