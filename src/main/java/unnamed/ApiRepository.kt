/*
 * Collects the app's server calls in one singleton repository. Most methods take an Observable
 * from apiService, compose ResultTransformer.handleResult() and then
 * RxSchedulers.ioToMainTransformer(), and return it for the caller to subscribe to. The three
 * income methods work differently. Each concatenates a disk-cache source built by
 * IncomeOnSubscribe ahead of a network report that gets only handleResult. cacheIncome separately
 * writes reports for past days as JSON files under the app's files directory, one per type and
 * time string. fetchMyInfo also runs PersonalInfoConsumer on each profile, getAidStatus gets its
 * service from HttpManager, and downloadGift returns a bare Retrofit Call.
 */
package unnamed

import android.text.TextUtils

import com.obnotro.pure.core.App
import com.obnotro.pure.model.AutoReplyResponse
import com.obnotro.pure.model.BannerListBean
import com.obnotro.pure.model.CommentsData
import com.obnotro.pure.model.DeleteMessageBody
import com.obnotro.pure.model.FeedbackInfo
import com.obnotro.pure.model.GPPurchase
import com.obnotro.pure.model.InviteHistoryResponse
import com.obnotro.pure.model.LoginInfo
import com.obnotro.pure.model.LoginResponse
import com.obnotro.pure.model.MessageUnread
import com.obnotro.pure.model.MobikwikRequest
import com.obnotro.pure.model.PayssionRequest
import com.obnotro.pure.model.PremiumItemResponse
import com.obnotro.pure.model.PrivateBannerResponse
import com.obnotro.pure.model.QuickReplyResponse
import com.obnotro.pure.model.RankHistoryResponse
import com.obnotro.pure.model.ReceivedRewardResponse
import com.obnotro.pure.model.SendGiftRequest
import com.obnotro.pure.model.SendTextBean
import com.obnotro.pure.model.UnlockPhotoModel
import com.obnotro.pure.model.UnlockVideoModel
import com.obnotro.pure.model.UpdateInfo
import com.obnotro.pure.model.UploadInfo
import com.obnotro.pure.model.VerifyPayssion
import com.obnotro.pure.model.response.BlockUserResponse
import com.obnotro.pure.model.response.CallHistoryResponse
import com.obnotro.pure.model.response.ChatHistoryResponse
import com.obnotro.pure.model.response.ContactResponse
import com.obnotro.pure.model.response.CustomIdResponse
import com.obnotro.pure.model.response.DailyRewardResponse
import com.obnotro.pure.model.response.DailyRewardResponseWrap
import com.obnotro.pure.model.response.DiamondGPStoreResponse
import com.obnotro.pure.model.response.GiftSystemResponse
import com.obnotro.pure.model.response.GlobalConfigResponse
import com.obnotro.pure.model.response.HomePageGiftResponse
import com.obnotro.pure.model.response.HostIncomeResponse
import com.obnotro.pure.model.response.LanguageInfo
import com.obnotro.pure.model.response.ListBannerResponse
import com.obnotro.pure.model.response.LuckyWheelResponse
import com.obnotro.pure.model.response.MatchHistoryResponse
import com.obnotro.pure.model.response.MatchHostResponse
import com.obnotro.pure.model.response.MessageResponse
import com.obnotro.pure.model.response.MobikwikResponse
import com.obnotro.pure.model.response.OfficialResponse
import com.obnotro.pure.model.response.PayssionResponse
import com.obnotro.pure.model.response.PersonalInfoResponse
import com.obnotro.pure.model.response.RankResponse
import com.obnotro.pure.model.response.ReviewResponse
import com.obnotro.pure.model.response.SendGiftResponse
import com.obnotro.pure.model.response.SendMsgResponse
import com.obnotro.pure.model.response.StatementResponse
import com.obnotro.pure.model.response.SystemNotificationData
import com.obnotro.pure.model.response.TaskUngetResponse
import com.obnotro.pure.model.response.TranslateAudioBean
import com.obnotro.pure.model.response.TranslateTextBean
import com.obnotro.pure.model.response.TranslateTextResponse
import com.obnotro.pure.model.response.UserInfoResponse
import com.obnotro.pure.model.response.UserListConfigResponse
import com.obnotro.pure.model.response.UserListResponse
import com.obnotro.pure.model.response.UserVideoResponse
import com.obnotro.pure.model.response.VerifyResponse
import com.obnotro.pure.model.response.VideoResponse
import com.obnotro.pure.model.response.VipLuckyWheelResponse
import com.obnotro.pure.model.response.WheelConfigResponse

import java.io.File
import java.util.Date

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * As a Kotlin object this is a single, lazily initialised instance shared by every caller, and it
 * keeps no per-caller state of its own.
 */
object ApiRepository : BaseRepository() {
    /**
     * doOnNext sits after ioToMainTransformer, so PersonalInfoConsumer sees each profile on the
     * thread that transformer delivers to, before any subscriber does. If handleResult signals an
     * error, onNext never fires and the consumer is skipped.
     */
    fun fetchMyInfo(): Observable<PersonalInfoResponse> = apiService.myInfo
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())
        .doOnNext(PersonalInfoConsumer())

    fun fetchUserInfo(id: String): Observable<UserInfoResponse> = apiService.getUpUserHomepage(id)
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Sends updateFollow with action 1, while unFollow below sends 0 to the same endpoint. That
     * integer alone selects follow versus unfollow.
     */
    fun follow(aid: String): Observable<ActionResponse> = apiService.updateFollow(aid, 1)
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    fun unFollow(aid: String): Observable<ActionResponse> = apiService.updateFollow(aid, 0)
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Calls getCustomers, which is a different endpoint from the getPaymentCustomers call used by
     * getContacts.
     */
    fun getCustomId(): Observable<CustomIdResponse> = apiService.getCustomers()
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    fun getMatchHost(): Observable<MatchHostResponse> = apiService.matchHost
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    fun getUnreadMessages(): Observable<MessageUnread> = apiService.getMsgUnread()
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * page is sent as given and the repository keeps no cursor, so callers track which page comes
     * next; the same holds for every paged list here.
     */
    fun getMatchHistory(page: Int): Observable<PageResult<MatchHistoryResponse>> =
        apiService.getMatchHistory(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Nothing in this object stores the config; each subscriber gets whatever the request returns.
     */
    fun getGlobalConfig(): Observable<GlobalConfigResponse> = apiService.config
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * The argument order swaps: callers pass page first, but getVideoList receives aid and then
     * page.
     */
    fun getUserVideos(page: Int, aid: String): Observable<PageResult<UserVideoResponse>> =
        apiService.getVideoList(aid, page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getTaskStatus(): Observable<TaskUngetResponse> = apiService.getTask2()
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Only the server call happens here; no local session data is cleared by this method.
     */
    fun logout(): Observable<ActionResponse> = apiService.logout()
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    fun getDailyTasks(): Observable<PageResult<DailyRewardResponse>> =
        apiService.getDailyReward()
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Observable.concat subscribes to loadCachedIncome("income", time) first and subscribes to
     * getHostReport only after it completes. Whatever the cache source emits therefore reaches the
     * subscriber before the network result. An error from the cache source ends the stream without
     * any network request. Neither source gets ioToMainTransformer here, so threading is left to
     * the subscriber.
     */
    fun getHostIncome(
        time: String
    ): Observable<HostIncomeResponse> {
        return Observable.concat(
            loadCachedIncome(
                type = "income", time = time
            ), getHostReport(time)
        )
    }

    /**
     * Same cache-then-network order as getHostIncome, using the "dollar" type and getDollarReport
     * for the network part.
     */
    fun getDollarIncome(
        time: String
    ): Observable<HostIncomeResponse> {
        return Observable.concat(
            loadCachedIncome(
                type = "dollar", time = time
            ), getDollarReport(time)
        )
    }

    /**
     * Only handleResult is applied here, unlike most methods in this object; threading comes from
     * whoever composes it, such as the concat in getHostIncome.
     */
    fun getHostReport(time: String?): Observable<HostIncomeResponse> =
        apiService.getHostCoinsDetail(time)
            .compose(ResultTransformer.handleResult())

    /**
     * Dollar counterpart of getHostReport, with the same lack of scheduling.
     */
    fun getDollarReport(time: String?): Observable<HostIncomeResponse> =
        apiService.getHostDollarDetail(time)
            .compose(ResultTransformer.handleResult())

    /**
     * Compares by exact string equality against IncomeCalendarFragment's formatting of the current
     * device time, so time must use that same format to match. TextUtils.equals treats two nulls
     * as equal, and a null against a non-null as unequal.
     */
    fun isSameDay(time: String?): Boolean {
        return TextUtils.equals(
            time, IncomeCalendarFragment.Companion().formatDate(Date())
        )
    }

    /**
     * Hands type and time unchanged to IncomeOnSubscribe; Observable.create invokes it again for
     * each subscriber. The callers above pass "income", "dollar" and "callchat", the same names
     * cacheIncome uses as directory names.
     */
    fun loadCachedIncome(
        type: String?, time: String?
    ): Observable<HostIncomeResponse> {
        return Observable.create(IncomeOnSubscribe(type, time))
    }

    // Stores a past day's income report on disk; today's report is never cached.
    fun cacheIncome(
        type: String?, time: String, response: HostIncomeResponse?
    ) {
        if (response == null) return
        // The check depends on isSameDay's string match, so a time string in another format is
        // treated as a past day and gets written.
        if (isSameDay(time)) return
        // Files live at filesDir/type/time; for example, type "dollar" with time t gives
        // filesDir/dollar/t, one file per type and time string.
        val dir = File(App.Companion.instance.filesDir, type)
        val file = File(dir, time)
        // An existing file is never overwritten, so the first report cached for a day is the one
        // kept; deleting the file is the only way to refresh it.
        if (file.exists()) return
        // dir's parent is filesDir. mkdirs returns false rather than throwing when it cannot
        // create a directory, in which case writeBytes below throws.
        if (!dir.parentFile.exists()) {
            dir.parentFile.mkdirs()
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Serialises through JsonUtils and encodes with Kotlin's default UTF-8. Nothing here
        // catches an IOException, so a failed write reaches the caller of cacheIncome.
        file.writeBytes(JsonUtils.toJson(response).toByteArray())
    }

    fun getGiftPack(): Observable<GiftSystemResponse> = apiService.getGiftBackpackList()
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Issues setMessageRead for aid and returns only an ActionResponse; no anchor data comes back
     * through this method.
     */
    fun getAnchorInfo(aid: String): Observable<ActionResponse> {
        return apiService.setMessageRead(aid).compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * Calls getGiftProfile with no argument; getHomeGift below calls the overload taking aid and
     * receives a HomePageGiftResponse instead.
     */
    fun getGiftConfig(): Observable<GiftSystemResponse> = apiService.getGiftProfile()
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    fun getDiamondStore(): Observable<DiamondGPStoreResponse> =
        apiService.getDiamondGoods()
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Hands the purchase to verifyGPPayment unchanged; nothing here checks it before sending, and
     * the VerifyResponse carries the server's answer.
     */
    fun verifyOrder(purchase: GPPurchase): Observable<VerifyResponse> =
        apiService.verifyGPPayment(
                purchase
            )
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getRankings(type: Int, pos: String): Observable<RankResponse> =
        apiService.getRank(type, pos)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Claims through receiveDailyReward. receiveDailyBonus and receiveDailyRedPacket below both go
     * to receiveDailyDollar instead.
     */
    fun receiveDailyDiamond(day: Int): Observable<ActionResponse> = apiService.receiveDailyReward(day)
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    fun buyPremium(pid: String): Observable<ActionResponse> = apiService.buyPremium(pid)
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    fun queryPremiumItems(): Observable<PremiumItemResponse> = apiService.getPremiumProducts()
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * startVipWheel calls getSpinWheelPlan while startWheel calls startSpinWheel; the two return
     * different response types.
     */
    fun startVipWheel(): Observable<VipLuckyWheelResponse> = apiService.getSpinWheelPlan()
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    fun getDailyDollarTask(): Observable<DailyRewardResponseWrap> = apiService.getDailyDollar()
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Call history comes from apiService.getChatHistory, whereas this object's own getChatHistory
     * further down calls getMessageHistories, so keep the two apart when editing.
     */
    fun getCallHistory(page: Int): Observable<PageResult<CallHistoryResponse>> =
        apiService.getChatHistory(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * getWheelConfig takes 2 here and 1 in getWheelOptions; that integer is the only difference
     * between the two requests.
     */
    fun getVipWheelOptions(): Observable<WheelConfigResponse> = apiService.getWheelConfig(2)
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    fun getWheelOptions(): Observable<WheelConfigResponse> = apiService.getWheelConfig(1)
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * info is nullable and passed through unchecked, so the result of a null depends on
     * apiService.login.
     */
    fun login(info: LoginInfo?): Observable<LoginResponse> = apiService.login(info)
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    fun getStatementList(page: Int): Observable<PageResult<StatementResponse>> =
        apiService.getPayHistory(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun receiveDailyBonus(day: Int): Observable<ActionResponse> = apiService.receiveDailyDollar(day)
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Sends both page and size, while the other paged lists here send only page.
     */
    fun getFansList(page: Int, size: Int): Observable<PageResult<UserListResponse.SingleChatBean>> =
        apiService.getPopularSelectList(page, size)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getRecommendList(lastAId: String): Observable<UserListResponse> =
        apiService.getHomeChatRecommendMale(lastAId)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getDollarStatement(page: Int): Observable<PageResult<StatementResponse>> =
        apiService.getRewardHistory(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun startWheel(): Observable<LuckyWheelResponse> = apiService.startSpinWheel()
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Issues the same receiveDailyDollar request as receiveDailyBonus, with type in place of day.
     * For example, receiveDailyRedPacket(3) and receiveDailyBonus(3) send identical requests.
     */
    fun receiveDailyRedPacket(type: Int): Observable<ActionResponse> =
        apiService.receiveDailyDollar(type)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Builds FeedbackInfo with content first and contact second; swapping the arguments swaps the
     * fields.
     */
    fun addFeedback(content: String, contact: String): Observable<ActionResponse> =
        apiService.feedback(FeedbackInfo(content, contact))
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Sends only the path string through updateVideo; no file contents are read here.
     */
    fun uploadRecordVideo(videoPath: String?): Observable<ActionResponse> =
        apiService.updateVideo(videoPath)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Takes the same SendTextBean as sendTextMessage but sends it through sendCustomMessage rather
     * than sendMessage.
     */
    fun sendCustomerChat(data: SendTextBean):Observable<SendMsgResponse>{
        return apiService.sendCustomMessage(data)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())
    }
    fun getHomeGift(aid: String): Observable<HomePageGiftResponse> =
        apiService.getGiftProfile(aid)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun sendGift(postJson: SendGiftRequest): Observable<SendGiftResponse> =
        apiService.sendGif(postJson)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Cache-then-network like getHostIncome, under the "callchat" type and backed by
     * getChatReport, which also gets only handleResult.
     */
    fun getCallHostIncome(time: String): Observable<HostIncomeResponse> {
        return Observable.concat(
            loadCachedIncome(
                type = "callchat", time = time
            ),
            getChatReport(time)
        )
    }

    fun getChatReport(time: String?): Observable<HostIncomeResponse> =
        apiService.getHostIncomeDetail(time)
            .compose(ResultTransformer.handleResult())

    fun getReviews(): Observable<ReviewResponse> =
        apiService.checkEvaluateReview()
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Packs id and payId into one VerifyPayssion body in that order.
     */
    fun queryPayssion(id: String?, payId: String?): Observable<VerifyResponse> =
        apiService.verifyPayssionPayment(VerifyPayssion(id, payId))
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * The order body holds pid and cash; cash is an Int, so any conversion of an amount happens
     * before this call.
     */
    fun createMobikwikOrder(pid: String, cash: Int): Observable<MobikwikResponse> =
        apiService.getMobikwikOrder(MobikwikRequest(pid, cash))
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun createPayssionOrder(pid: String, pmId: String): Observable<PayssionResponse> =
        apiService.createPayssionOrder(PayssionRequest(pid, pmId))
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getSystemNotifications(page: Int): Observable<PageResult<SystemNotificationData>> =
        apiService.getNotifications(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getUserListConfig(): Observable<UserListConfigResponse> =
        apiService.getPopularSelect()
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * notice_type defaults to 1, so getMessages(2) requests page 2 with type 1; other lists need
     * notice_type passed explicitly.
     */
    fun getMessages(page: Int, notice_type: Int = 1): Observable<MessageResponse> =
        apiService.getConversations(page, notice_type)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Calls getPaymentCustomers, a different endpoint from the getCustomers call used by
     * getCustomId.
     */
    fun getContacts(): Observable<ContactResponse> =
        apiService.getPaymentCustomers()
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getRankHistory(type: Int): Observable<RankHistoryResponse> =
        apiService.getRankHistory(type)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getRecommendUsers(page: Int): Observable<PageResult<UserListResponse.SingleChatBean>> =
        apiService.getChatUserList(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getFriends(page: Int): Observable<PageResult<UserListResponse.SingleChatBean>> =
        apiService.getFollowing(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * keywords may be null and is sent as given together with type.
     */
    fun getChatUsers(keywords: String?, type: Int): Observable<PageResult<UserListResponse.SingleChatBean>> =
        apiService.searchUser(keywords, type)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun removeVideo(vid: String): Observable<ActionResponse> =
        apiService.videoDelete(vid)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Removes one history by mid. deleteMessages below sends a type and a list of aids in one
     * DeleteMessageBody, and an empty list is sent as is.
     */
    fun deleteMessage(mid: String): Observable<ActionResponse> =
        apiService.deleteMessageHistory(mid)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun deleteMessages(type: Int, aid: List<String>): Observable<ActionResponse> =
        apiService.deleteConversation(DeleteMessageBody(type, aid))
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getInviteHistory(page: Int): Observable<InviteHistoryResponse> =
        apiService.getInviteHistory(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun bindInviteCode(code: String): Observable<ActionResponse> =
        apiService.bindHost(code)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun uploadRecordInfo(postJson: UploadInfo): Observable<ActionResponse> =
        apiService.updateUser(postJson)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun receiveReward(mid: String): Observable<ReceivedRewardResponse> =
        apiService.getReward(mid)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Same request as block(id, 1); block lets the caller pass other action values.
     */
    fun blockUser(id: String): Observable<ActionResponse> =
        apiService.updateBlock(id, 1)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun block(id: String, action: Int): Observable<ActionResponse> =
        apiService.updateBlock(id, action)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun unlockPhoto(id: String): Observable<ActionResponse> =
        apiService.unlockPhoto(UnlockPhotoModel(id))
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getBlockList(page: Int): Observable<PageResult<BlockUserResponse>> =
        apiService.getBlackList(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getLanguageList(): Observable<PageResult<LanguageInfo>> =
        apiService.getLanguageOptions()
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun updateLanguage(languageCode: String): Observable<ActionResponse> =
        apiService.updateTranslate(languageCode)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getFollowersList(page: Int): Observable<PageResult<UserListResponse.SingleChatBean>> =
        apiService.getFollowers(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Argument order page, aid, type matches getMessageHistories exactly.
     */
    fun getChatHistory(
        page: Int, aid: String, type: Int
    ): Observable<ChatHistoryResponse> =
        apiService.getMessageHistories(page, aid, type)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getResponse(): Observable<AutoReplyResponse> =
        apiService.getAutoReply()
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun sendTextMessage(data: SendTextBean): Observable<SendMsgResponse> =
        apiService.sendMessage(data)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Obtains its service from HttpManager.createApiService() rather than apiService and sends
     * checkInvalidRequest with no arguments.
     */
    fun getAidStatus(aid: String, type: Int): Observable<ActionResponse> =
        HttpManager.createApiService().checkInvalidRequest()
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun unlockVideo(aid: String, vid: String): Observable<ActionResponse> =
        apiService.unlockVideo(UnlockVideoModel(aid, vid))
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * response is nullable and forwarded unchanged. It has the same type getResponse emits, so a
     * fetched value can be passed straight back.
     */
    fun updateAutoReply(response: AutoReplyResponse?): Observable<ActionResponse> =
        apiService.updateAutoReply(response)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Posts type and body to addQuickReply. The addQuickReply method below delegates here, so both
     * names send the same request.
     */
    fun updateUserInfo(type: Int, body: String): Observable<ActionResponse> =
        apiService.addQuickReply(type, body)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getOfficialList(page: Int): Observable<PageResult<OfficialResponse>> =
        apiService.getOfficials(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun likeVideo(uid: String, vid: String, type: Int): Observable<ActionResponse> =
        apiService.likeVideo(uid, vid, type)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun checkUpdate(): Observable<UpdateInfo> =
        apiService.checkUpdate()
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Sends page to setCallStatus and yields only an ActionResponse.
     */
    fun getCoinRecord(page: Int): Observable<ActionResponse> =
        apiService.setCallStatus(page)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * No explicit return type: it is inferred from apiService.uploadPushToken after the two
     * transformers, so changing that service signature silently changes this method's type.
     */
    fun uploadPushToken(token: String) =
        apiService.uploadPushToken(token)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun report(aid: String): Observable<ActionResponse> =
        apiService.report(aid)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getVideo(vid: String): Observable<VideoResponse> =
        apiService.getVideoInfo(vid)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getPrivateBanner(aid: String): Observable<PrivateBannerResponse> =
        apiService.getPrivateBanner(aid)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getQuickReplies(): Observable<PageResult<QuickReplyResponse>> =
        apiService.getQuickReplies()
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun addQuickReply(type: Int, body: String): Observable<ActionResponse> = updateUserInfo(type, body)

    fun deleteQuickReply(id: String): Observable<ActionResponse> = apiService.deleteQuickReply(id)
        .compose(ResultTransformer.handleResult()).compose(RxSchedulers.ioToMainTransformer())

    /**
     * action is forwarded unchanged to setAnonymousPanel.
     */
    fun anonymous(action: Int): Observable<ActionResponse> = apiService.setAnonymousPanel(action)
        .compose(ResultTransformer.handleResult()).compose(RxSchedulers.ioToMainTransformer())

    /**
     * Only the server request is made here; no local data is removed by this method.
     */
    fun deleteAccount(): Observable<ActionResponse> =
        apiService.deleteAccount()
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun postComment(data: CommentsData): Observable<ActionResponse> =
        apiService.submitScore(data)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun postUrl(url: String): Observable<ActionResponse> =
        apiService.upDailyVideo(url)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    fun getBannerById(id: String): Observable<BannerListBean> =
        apiService.getBannerDetail(id)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Unlike the rest, returns a bare Retrofit Call with no handleResult or scheduling. The caller
     * must execute() it off the main thread or enqueue() it. A Call runs once, so use clone() for
     * a retry. The caller must also close the ResponseBody.
     */
    fun downloadGift(url: String): Call<ResponseBody> = apiService.download2(url)
    fun getBanners(): Observable<ListBannerResponse> = apiService.getBanner()
        .compose(ResultTransformer.handleResult())
        .compose(RxSchedulers.ioToMainTransformer())

    /**
     * Text and audio translation both yield TranslateTextResponse; they differ only in the request
     * type and the endpoint called.
     */
    fun translateText(translateTextBean: TranslateTextBean):Observable<TranslateTextResponse> {
        return apiService.translateText(translateTextBean)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())
    }
    fun translateAudio(translateAudioBean: TranslateAudioBean):Observable<TranslateTextResponse>{
        return apiService.translateAudio(translateAudioBean)
            .compose(ResultTransformer.handleResult())
            .compose(RxSchedulers.ioToMainTransformer())
    }
}
