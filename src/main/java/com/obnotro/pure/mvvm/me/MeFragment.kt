/*
 * Shows the signed-in user's profile page: avatar, name, rid, follower counts, call status, coins
 * and balance, premium countdown and a bad-review notice. initView first fills every view from the
 * cached UserInfo singleton and picks one of two layouts by AppState.INSTANCE.isFemale(), wiring
 * each tappable view to a listener object that receives this fragment. initListener hands the view
 * model's personalInfoData and customIdData to observers, and onResume asks the view model for
 * fresh user info and custom id each time the page comes back. bindPersonalInfo and bindCustomId
 * then write server data over what initView showed, and bindPersonalInfo also writes the gender
 * back into UserInfo.
 */
package com.obnotro.pure.mvvm.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.Subscribe
import com.obnotro.pure.R
import com.obnotro.pure.core.App
import com.obnotro.pure.core.UserInfo
import com.obnotro.pure.model.ReviewEvent
import com.obnotro.pure.model.response.CustomIdResponse
import com.obnotro.pure.model.response.PersonalInfoResponse
import com.obnotro.pure.widgets.AnimatedImageView
import q.rorbin.badgeview.QBadgeView
import unnamed.Analytics
import unnamed.AppState
import unnamed.AvatarClickListener
import unnamed.BadgeClickListener
import unnamed.BadgeFactory
import unnamed.BalanceClickListener
import unnamed.BaseMvvmFragment
import unnamed.CardClickListener
import unnamed.CareClickListener
import unnamed.CoroutineLauncher
import unnamed.GoldObserver
import unnamed.DialogBuilder
import unnamed.DrawableUtils
import unnamed.FansClickListener
import unnamed.FollowClickListener
import unnamed.GiftClickListener
import unnamed.HelpClickListener
import unnamed.IconClickListener
import unnamed.ImConnectedEvent
import unnamed.ImManager
import unnamed.ImageRequest
import unnamed.JsonUtils
import unnamed.LevelClickListener
import unnamed.LoginRequired
import unnamed.LuckySpinClickHandler
import unnamed.LuckyWheelClickHandler
import unnamed.MomentClickListener
import unnamed.OnConnectImSuccessCoroutine
import unnamed.PageState
import unnamed.PermissionCallback
import unnamed.PermissionList
import unnamed.PersonalInfoObserver
import unnamed.PremiumClickListener
import unnamed.PrivacyClickListener
import unnamed.ReviewLinkClickListener
import unnamed.ReviewNotice
import unnamed.ServiceCardClickListener
import unnamed.ServiceClickListener
import unnamed.SettingsClickListener
import unnamed.LoginManagerHolder
import unnamed.ToStoreClickHandler
import unnamed.VipClickListener
import unnamed.VipLuckySpinClickListener
import unnamed.ViewUtils
import unnamed.WalletClickListener
import unnamed.getSpannableString
import unnamed.gone
import unnamed.setSafeOnClickListener
import unnamed.visible

/**
 * 我的页面，继承BaseMvvmFragment来自动关联ViewModel
 */
class MeFragment : BaseMvvmFragment<MeViewModel>() {

    /**
     * Public so code outside the class can reach the badge drawn on visitAnchor; it is created in
     * initView and stays null until then.
     */
    var bottomBadge: QBadgeView? = null
    private var dollarText: TextView? = null
    private var menuLayout: LinearLayout? = null
    private var walletRow: RelativeLayout? = null
    private var goldText: TextView? = null
    private var coinText: TextView? = null
    private var visitAnchor: View? = null
    private var ridText: TextView? = null
    private var genderImage: ImageView? = null
    private var headboxImage: AnimatedImageView? = null
    /**
     * Public like bottomBadge; filled first from UserInfo in initView and later from the server in
     * bindPersonalInfo.
     */
    var nameText: TextView? = null
    private var customerCareView: View? = null
    private var topBadge: QBadgeView? = null
    private var msgAnchor: View? = null
    private var followerCountText: TextView? = null
    private var followedCountText: TextView? = null
    private var avatarImage: ImageView? = null
    private var introText: TextView? = null
    private var statusText: TextView? = null
    private var premiumExpiryText: TextView? = null
    private var vipRow: RelativeLayout? = null
    private var reviewText: TextView? = null
    private var reviewLayout: LinearLayout? = null

    override fun getViewModelClass(): Class<MeViewModel> = MeViewModel::class.java

    /**
     * Last premium flag copied from bindPersonalInfo; it stays false until the first response is
     * bound.
     */
    var isPremium = false

    override fun getLayoutResId(): Int = R.layout.frag_me

    /**
     * Returning true is what lets EventBus deliver ImConnectedEvent to onConnectImSuccess.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun initData2(bundle: Bundle?) {

    }

    private var viewCache: HashMap<*, *>? = null

    override fun clearViews() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * Starts the IM manager with the application instance; bindPersonalInfo calls this when status
     * is 0 and voice or talk is accepted.
     */
    @LoginRequired
    private fun loginIm() {
        ImManager.getInstance().init(App.instance)
    }

    override fun initView() {
        // Each view is looked up once and kept in a field; the casts are nullable, so a view
        // missing from the layout leaves its field null and every later ?. write to it is skipped.
        genderImage = findViewById<View>(R.id.image_head_public) as ImageView?
        genderImage?.setImageResource(AppState.INSTANCE.getGenderIconRes(UserInfo.INSTANCE.gender))
        headboxImage = findViewById<View>(R.id.image_headbox) as AnimatedImageView?
        nameText = findViewById<View>(R.id.user_name) as TextView?
        ridText = findViewById<View>(R.id.text_user_rid) as TextView?
        followerCountText = findViewById<View>(R.id.text_user_follower_count) as TextView?
        followedCountText = findViewById<View>(R.id.text_user_followed_count) as TextView?
        coinText = findViewById<View>(R.id.text_gold_public) as TextView?
        customerCareView = findViewById<View>(R.id.progress_status_fill_normal)
        premiumExpiryText = findViewById<View>(R.id.text_premium_end) as TextView?
        avatarImage = findViewById<View>(R.id.img_customer_care_avatar) as ImageView?
        introText = findViewById<View>(R.id.unget2) as TextView?
        msgAnchor = findViewById<View>(R.id.view_badge_anchor)
        // The badge needs its anchor view, so it is created only after msgAnchor has been found.
        topBadge = BadgeFactory.createBadge(this.context, msgAnchor, null)
        coinText?.text = UserInfo.INSTANCE.gold.toString()
        reviewText = findViewById<View>(R.id.text_bad_review_notice) as TextView?
        reviewLayout = findViewById<View>(R.id.layout_bad_review_notice) as LinearLayout?
        menuLayout = findViewById<View>(R.id.features_layout) as LinearLayout?
        vipRow = findViewById<View>(R.id.resources_layout) as RelativeLayout?
        walletRow = findViewById<View>(R.id.gift_layout) as RelativeLayout?
        goldText = findViewById<View>(R.id.text_settings) as TextView?
        dollarText = findViewById<View>(R.id.text_club) as TextView?
        visitAnchor = findViewById<View>(R.id.icon_comments)
        bottomBadge = BadgeFactory.createBadge(this.context, visitAnchor, null)

        // Both layouts share one XML file: the isFemale branch shows the menu, gold, dollar,
        // user-id and lucky-wheel views and hides the customer-care and premium texts, while the
        // other branch hides the menu, shows those texts and adds the gold-dependent buy label.
        if (AppState.INSTANCE.isFemale()) {
            menuLayout?.visible()
            findViewById<View>(R.id.txt_customer_care)?.visibility = View.GONE
            findViewById<View>(R.id.text_premium)?.visibility = View.GONE
            ViewUtils.setVisibility(findViewById<View>(R.id.gold_layout), View.VISIBLE)
            ViewUtils.setVisibility(findViewById<View>(R.id.dollar_layout), View.VISIBLE)
            ViewUtils.setVisibility(findViewById<View>(R.id.text_user_id), View.VISIBLE)
            ViewUtils.setVisibility(findViewById<View>(R.id.text_vip_lucky_spin), View.GONE)
            ViewUtils.setVisibility(findViewById<View>(R.id.luckWheel), View.VISIBLE)
            ViewUtils.setVisibility(findViewById<View>(R.id.image_customer_care), View.VISIBLE)

            ViewUtils.setOnClickListener(findViewById<View>(R.id.gold_layout), WalletClickListener(this))
            ViewUtils.setOnClickListener(findViewById<View>(R.id.luckWheel), LevelClickListener(this))
            ViewUtils.setOnClickListener(findViewById<View>(R.id.dollar_layout), VipClickListener(this))
            ViewUtils.setOnClickListener(
                findViewById<View>(R.id.text_user_id),
                PrivacyClickListener(this)
            )
        } else {
            menuLayout?.gone()
            findViewById<View>(R.id.icon_wallet)?.visibility = View.VISIBLE
            findViewById<View>(R.id.text_premium)?.visibility = View.VISIBLE
            findViewById<View>(R.id.txt_customer_care)?.visibility = View.VISIBLE
            // Only when AppState reports gold is the profit-and-loss text shown, and it is
            // relabelled with the vip_buy string.
            if (AppState.INSTANCE.hasGold()) {
                findViewById<View>(R.id.my_investment_profit_and_loss)?.visibility = View.VISIBLE
                (findViewById<View>(R.id.my_investment_profit_and_loss) as TextView).setText(R.string.vip_buy)
            } else {
                findViewById<View>(R.id.my_investment_profit_and_loss)?.visibility = View.GONE
            }
            // showBind == 0 hides image_customer_care here; bindPersonalInfo checks the same flag
            // again for the same view once server data arrives.
            if (UserInfo.INSTANCE.showBind == 0) {
                findViewById<View>(R.id.image_customer_care)?.visibility = View.GONE
            }
            (findViewById<View>(R.id.pic_gender) as TextView).setText(R.string.vip_luck)
        }

        val offlineLayout: View? = findViewById<View>(R.id.progress_status)
        if (offlineLayout != null) {
            offlineLayout.setSafeOnClickListener(LuckyWheelClickHandler(this) as (View) -> Unit)
        }

        // setSafeOnClickListener takes a (View) -> Unit, so each listener object is cast to that
        // function type before it is attached.
        findViewById<View>(R.id.txt_customer_care)?.setSafeOnClickListener(VipLuckySpinClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.ll)?.setSafeOnClickListener(LuckySpinClickHandler(this) as (View) -> Unit)
        vipRow?.setSafeOnClickListener(FollowClickListener(this) as (View) -> Unit)
        walletRow?.setSafeOnClickListener(FansClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.title_layout)?.setSafeOnClickListener(SettingsClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.text_vip_lucky_spin)?.setSafeOnClickListener(ToStoreClickHandler(this) as (View) -> Unit)
        findViewById<View>(R.id.image_customer_care)?.setSafeOnClickListener(AvatarClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.btn_daily_coins)?.setSafeOnClickListener(BalanceClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.pic_head)?.setSafeOnClickListener(GiftClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.img_responseRate)?.setSafeOnClickListener(ServiceClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.text_recent_visits)?.setSafeOnClickListener(PremiumClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.offline_text_layout)?.setSafeOnClickListener(MomentClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.icon_wallet)?.setSafeOnClickListener(CareClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.text_coin)?.setSafeOnClickListener(BadgeClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.image_face)?.setSafeOnClickListener(HelpClickListener(this) as (View) -> Unit)
        findViewById<View>(R.id.icon_vip)?.setSafeOnClickListener(CardClickListener(this) as (View) -> Unit)
        // The rid format string takes the id as text, so the number is converted with toString
        // first.
        ridText?.text = this.getResources().getString(R.string.rid, UserInfo.INSTANCE.rid.toString())
        nameText?.text = UserInfo.INSTANCE.name
        // Both counts start at zero until bindPersonalInfo supplies the server's numbers.
        followedCountText?.text = 0.toString()
        followerCountText?.text = 0.toString()
        statusText = findViewById<View>(R.id.txt_rully) as TextView?

        LoginManagerHolder.getInstance().loadImage(
            context,
            ImageRequest.ImageRequestBuilder()
                .setImageView(genderImage)
                .setUrl(UserInfo.INSTANCE.headUrl)
                .centerCrop()
                .setFallbackResId(AppState.INSTANCE.getGenderIconRes(UserInfo.INSTANCE.gender))
                .setOverrideWidth(3)
                .build()
        )
        coinText?.visibility = View.VISIBLE
        coinText?.text = UserInfo.INSTANCE.gold.toString()
        // Only in the isFemale layout is offline_container shown and made tappable.
        if (AppState.INSTANCE.isFemale()) {
            val inviteBargainingArrow = findViewById<View>(R.id.offline_container)
            inviteBargainingArrow?.visibility = View.VISIBLE
            inviteBargainingArrow?.setSafeOnClickListener(IconClickListener(this) as (View) -> Unit)
        }
    }

    /**
     * The notice appears only when AppState.isFemale() is true and UserInfo.reviewData is
     * non-empty JSON; that JSON is parsed as ReviewNotice, and when its type is 1 its desc string
     * is parsed again as ReviewEvent. Only evaluate_type 2 reveals reviewLayout and builds the
     * text.
     */
    fun loadPremiumReview() {
        if (AppState.INSTANCE.isFemale()) {
            if (!TextUtils.isEmpty(UserInfo.INSTANCE.reviewData)) {
                val reviewNotice: ReviewNotice =
                    JsonUtils.fromJson(UserInfo.INSTANCE.reviewData, ReviewNotice::class.java)
                if (reviewNotice.type == 1) {
                    val reviewEvent = JsonUtils.fromJson(reviewNotice.desc, ReviewEvent::class.java)
                    if (reviewEvent.evaluate_type == 2) {
                        reviewLayout?.visible()

                        val level = reviewEvent.level
                        val tip: String
                        // Levels 1 and 2 each log their own analytics event and set their own icon
                        // and text; any other level gets an empty tip and keeps whatever left
                        // drawable the view already had.
                        when (level) {
                            1 -> {
                                Analytics.getInstance().trackEvent("show_low_level_bad_review_notice")
                                DrawableUtils.setLeftDrawableDefault(
                                    reviewText,
                                    R.drawable.icon_bad_review_level1
                                )
                                tip =
                                    getString(R.string.review_bad_level_low)
                            }
                            2 -> {
                                Analytics.getInstance()
                                    .trackEvent("show_high_level_bad_review_notice")
                                tip =
                                    getString(R.string.review_bad_level_high)
                                DrawableUtils.setLeftDrawableDefault(
                                    reviewText,
                                    R.drawable.icon_bad_review_level2
                                )
                            }
                            else -> {
                                tip = ""
                            }
                        }
                        // getSpannableString is given the tip, the highlight phrase, the colour
                        // #FF4747 and ReviewLinkClickListener; with no context the safe call
                        // yields null and the review text is cleared.
                        val highlight = getString(R.string.review_bad_level_highlight)
                        val createHighlightSpannable = context?.getSpannableString(
                            tip, highlight, "#FF4747",
                            ReviewLinkClickListener(this) as () -> Unit
                        )

                        reviewText?.text = createHighlightSpannable
                        // Clickable spans only receive taps when the TextView uses
                        // LinkMovementMethod.
                        reviewText?.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }

    /**
     * Registers the observers for the two streams that onResume refreshes; each observer is given
     * this fragment.
     */
    override fun initListener() {
        BaseMvvmFragment.fetchDataWithDefaults(this, viewModel.personalInfoData, PersonalInfoObserver(this), null, false, 4, null)
        BaseMvvmFragment.fetchDataWithDefaults(this, viewModel.customIdData, GoldObserver(this), null, false, 4, null)
    }

    /**
     * Treats endTime minus AppState.now() as seconds. For 200000 seconds daysLeft is 2 and the
     * days string shows 2; for 50000 seconds daysLeft is 0 and hoursLeft is 13, so the hours
     * string is used. More than 3650 days shows the vip_buy string instead of a count.
     */
    fun updatePremiumCountdown(endTime: Long) {
        val remainingSeconds = endTime - AppState.INSTANCE.now()
        val daysLeft = remainingSeconds / 86400
        val hoursLeft = remainingSeconds / 3600
        if (daysLeft > 3650) {
            premiumExpiryText?.text = getString(R.string.vip_buy)
        } else if (daysLeft >= 1) {
            premiumExpiryText?.text = getString(R.string.premium_days_left, daysLeft.toString())
        } else {
            premiumExpiryText?.text = getString(R.string.premium_hours_left, hoursLeft.toString())
        }
    }

    /**
     * Returns early when the fragment has no context, since the permission dialog below is built
     * on the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (context == null) {
            return
        }
        // Request code 2001 leads to asking for everything in PermissionList.permissions, with
        // PermissionCallback receiving the outcome.
        if (requestCode == 2001) {
            DialogBuilder.requestPermissions(
                activity,
                PermissionCallback(this),
                PermissionList.permissions
            )
        }
    }

    /**
     * The work runs through lifecycleScope, so it is cancelled once the fragment's lifecycle is
     * destroyed.
     */
    @Subscribe
    fun onConnectImSuccess(imConnectedEvent: ImConnectedEvent) {
        CoroutineLauncher.launch(lifecycleScope, OnConnectImSuccessCoroutine(this))
    }

    /**
     * Asks the server again for the user's state once the IM socket is connected.
     */
    fun refreshCurrentState() {
        viewModel.fetchUserInfo()
    }

    /**
     * Each resume marks page 0 as current, requests user info and custom id again, re-reads the
     * review notice and, for the isFemale layout, shows the unget count only when it is above
     * zero.
     */
    override fun onResume() {
        super.onResume()
        PageState.setCurrentPage(0)
        viewModel.fetchUserInfo()
        viewModel.getCustomId()
        loadPremiumReview()
        if (AppState.INSTANCE.isFemale()) {
            val visitText = findViewById<View>(R.id.txt_recent_visits) as TextView?
            visitText?.visibility =
                if (UserInfo.INSTANCE.unget > 0) View.VISIBLE else View.GONE
            visitText?.text = UserInfo.INSTANCE.unget.toString()
        }
    }

    /**
     * Writes server profile data over the values initView took from UserInfo, so the header shows
     * the cache first and the server's values after a response is bound.
     */
    fun bindPersonalInfo(personalInfoResponse: PersonalInfoResponse) {

        // Newlines become tabs so the name stays on one line.
        nameText?.text = personalInfoResponse.name.replace("\n", "\t")
        ridText?.text = getString(R.string.rid, personalInfoResponse.rid.toString())
        val followerCount = personalInfoResponse.follower
        // Counts of 10000 or more show 9999+; 9999 is shown as is. The followed count below
        // follows the same rule.
        if (followerCount >= 10000) {
            followerCountText?.text = "9999+"
        } else {
            followerCountText?.text = followerCount.toString()
        }
        val followedCount = personalInfoResponse.followed
        if (followedCount >= 10000) {
            followedCountText?.text = "9999+"
        } else {
            followedCountText?.text = followedCount.toString()
        }
        ViewUtils.setVisibility(statusText, View.VISIBLE)
        // Status 0 shows calls disabled, 1 busy, 2 online; any other value leaves the previous
        // icon and text while the view is still made visible above.
        when (personalInfoResponse.status) {
            0 -> {
                DrawableUtils.setLeftDrawableDefault(
                    statusText,
                    R.drawable.ic_user_info_call_disabled
                )
                // Only when both accept_voice and accept_talk are 0 is the not-accepted text
                // shown; if either is nonzero the accepted text is shown and IM login starts.
                if (personalInfoResponse.accept_voice == 0 && personalInfoResponse.accept_talk == 0) {
                    statusText?.setText(R.string.call_not_accepted)
                } else {
                    statusText?.setText(R.string.call_accepted)
                    loginIm()
                }
                statusText?.setTextColor(this.getResources().getColor(R.color.dialogTextColorGray))
            }
            1 -> {
                statusText?.text = getString(R.string.busy)
                DrawableUtils.setLeftDrawableDefault(
                    statusText,
                    R.drawable.ic_user_info_call_busy
                )
                statusText?.setTextColor(this.getResources().getColor(R.color.tab_text_bar))
            }
            2 -> {
                DrawableUtils.setLeftDrawableDefault(
                    statusText,
                    R.drawable.ic_user_info_call_enabled
                )
                statusText?.text = getString(R.string.status_online)
                statusText?.setTextColor(this.getResources().getColor(R.color.common_blue))
            }
        }
        // The customer-care entry is hidden for the isFemale layout and for users flagged
        // isCustomerCare == 1, and shown otherwise.
        if (AppState.INSTANCE.isFemale() || personalInfoResponse.isCustomerCare == 1) {
            customerCareView?.visibility = View.GONE
        } else {
            customerCareView?.visibility = View.VISIBLE
        }
        // Gender is written back to UserInfo before the avatar load below, so the fallback icon is
        // chosen from the server's gender.
        if (UserInfo.INSTANCE.gender != personalInfoResponse.gender)
            UserInfo.INSTANCE.gender = personalInfoResponse.gender

        isPremium = personalInfoResponse.isPremium

        if (!TextUtils.isEmpty(personalInfoResponse.headbox)) {
            headboxImage?.setImageURL(personalInfoResponse.headbox)
            headboxImage?.visibility = View.VISIBLE
        } else {
            headboxImage?.visibility = View.INVISIBLE
        }
        headboxImage?.visibility = View.VISIBLE

        if (AppState.INSTANCE.isFemale()) {
            findViewById<View>(R.id.image_customer_care)?.visibility = View.VISIBLE
        } else {
            if (UserInfo.INSTANCE.showBind == 0) {
                findViewById<View>(R.id.image_customer_care)?.visibility = View.GONE
            }
        }
        // update premium status
        if (personalInfoResponse.isPremium) {
            ViewUtils.setVisibility(premiumExpiryText, View.VISIBLE)
            // The countdown runs only for premium users, so mPremiumInfo is read only when
            // isPremium is true.
            updatePremiumCountdown(personalInfoResponse.mPremiumInfo.end)
        } else {
            ViewUtils.setVisibility(premiumExpiryText, View.GONE)
        }
        LoginManagerHolder.getInstance().loadImage(
            context,
            ImageRequest.ImageRequestBuilder()
                .setImageView(genderImage)
                .setUrl(personalInfoResponse.head)
                .centerCrop()
                .setFallbackResId(AppState.INSTANCE.getGenderIconRes(UserInfo.INSTANCE.gender))
                .setOverrideWidth(3)
                .build()
        )
        // The gold count goes into both coinText and goldText, and the dollar balance is shown
        // with a leading $.
        coinText?.visibility = View.VISIBLE
        coinText?.text = personalInfoResponse.gold.toString()
        goldText?.text = personalInfoResponse.gold.toString()
        dollarText?.text = "$" + personalInfoResponse.dollar
    }

    /**
     * Loads the customer-care avatar and fills the intro string with the name from the response;
     * the click listener on customerCareView is attached only here, so that view has no listener
     * until the first response is bound.
     */
    fun bindCustomId(customIdResponse: CustomIdResponse) {
        LoginManagerHolder.getInstance().loadImage(
            context,
            ImageRequest.ImageRequestBuilder()
                .setImageView(avatarImage)
                .setUrl(customIdResponse.head)
                .setFallbackResId(AppState.INSTANCE.getGenderIconRes(2))
                .setOverrideWidth(3)
                .build()
        )
        introText?.text = getString(
            R.string.customer_care_intro,
            customIdResponse.name
        )
        customerCareView?.setSafeOnClickListener(ServiceCardClickListener(this) as (View) -> Unit)
    }

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): MeFragment {
            val meFragment =
                MeFragment()
            val bundle = Bundle()
            meFragment.arguments = bundle
            return meFragment
        }

        /** The bad-review notice, for its click listener. */
        @JvmStatic
        fun getReviewTextView(fragment: MeFragment): TextView? = fragment.reviewText
    }
}
