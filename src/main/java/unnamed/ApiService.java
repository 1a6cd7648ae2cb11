/*
 * Declares, for Retrofit, the HTTP endpoints the client calls on its backend. Each method is one
 * GET or POST whose arguments travel either as URL query parameters or as a request body that the
 * Retrofit converter serializes. Apart from download2, every method returns an RxJava Observable.
 * All except the two raw downloads wrap their payload in ApiResponse, with list payloads nested
 * once more in PageResult and outcome-only calls typed as ActionResponse. Retrofit builds the
 * implementation from the annotations at runtime, so the interface keeps no state of its own.
 */
package unnamed;

import com.obnotro.pure.model.AutoReplyResponse;
import com.obnotro.pure.model.BannerListBean;
import com.obnotro.pure.model.CommentsData;
import com.obnotro.pure.model.DeleteMessageBody;
import com.obnotro.pure.model.FeedbackInfo;
import com.obnotro.pure.model.GPPurchase;
import com.obnotro.pure.model.InviteHistoryResponse;
import com.obnotro.pure.model.LoginInfo;
import com.obnotro.pure.model.LoginResponse;
import com.obnotro.pure.model.MessageUnread;
import com.obnotro.pure.model.MobikwikRequest;
import com.obnotro.pure.model.PayssionRequest;
import com.obnotro.pure.model.PremiumItemResponse;
import com.obnotro.pure.model.PrivateBannerResponse;
import com.obnotro.pure.model.QuickReplyResponse;
import com.obnotro.pure.model.RankHistoryResponse;
import com.obnotro.pure.model.ReceivedRewardResponse;
import com.obnotro.pure.model.SendGiftRequest;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.UnlockPhotoModel;
import com.obnotro.pure.model.UnlockVideoModel;
import com.obnotro.pure.model.UpdateInfo;
import com.obnotro.pure.model.UploadInfo;
import com.obnotro.pure.model.VerifyPayssion;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.BlockUserResponse;
import com.obnotro.pure.model.response.CallHistoryResponse;
import com.obnotro.pure.model.response.ChatHistoryResponse;
import com.obnotro.pure.model.response.ContactResponse;
import com.obnotro.pure.model.response.CustomIdResponse;
import com.obnotro.pure.model.response.DailyRewardResponse;
import com.obnotro.pure.model.response.DailyRewardResponseWrap;
import com.obnotro.pure.model.response.DiamondGPStoreResponse;
import com.obnotro.pure.model.response.EvaluateConfigResponse;
import com.obnotro.pure.model.response.GiftSystemResponse;
import com.obnotro.pure.model.response.GlobalConfigResponse;
import com.obnotro.pure.model.response.HomePageGiftResponse;
import com.obnotro.pure.model.response.HostIncomeResponse;
import com.obnotro.pure.model.response.LanguageInfo;
import com.obnotro.pure.model.response.ListBannerResponse;
import com.obnotro.pure.model.response.LuckyWheelResponse;
import com.obnotro.pure.model.response.MatchHistoryResponse;
import com.obnotro.pure.model.response.MatchHostResponse;
import com.obnotro.pure.model.response.MessageResponse;
import com.obnotro.pure.model.response.MobikwikResponse;
import com.obnotro.pure.model.response.OfficialResponse;
import com.obnotro.pure.model.response.PayssionResponse;
import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.model.response.RankResponse;
import com.obnotro.pure.model.response.ReviewResponse;
import com.obnotro.pure.model.response.SendGiftResponse;
import com.obnotro.pure.model.response.SendMsgResponse;
import com.obnotro.pure.model.response.StatementResponse;
import com.obnotro.pure.model.response.SystemNotificationData;
import com.obnotro.pure.model.response.TaskUngetResponse;
import com.obnotro.pure.model.response.TranslateAudioBean;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.model.response.UserListConfigResponse;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.model.response.UserVideoResponse;
import com.obnotro.pure.model.response.VerifyResponse;
import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.model.response.VipLuckyWheelResponse;
import com.obnotro.pure.model.response.WheelConfigResponse;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit declaration of the backend endpoints. Each method only builds a request; nothing is
 * sent until the returned Observable is subscribed. Paths starting with a slash resolve against the host
 * root of the base URL, so any path segment in the base URL is dropped for them.
 */
public interface ApiService {

    /**
     * Takes no arguments, so the GET carries no query string. The AutoReplyResponse it yields is
     * the same type updateAutoReply posts back, so a fetched value can be edited and resubmitted.
     */
    @GET("/user/auto-reply")
    Observable<ApiResponse<AutoReplyResponse>> getAutoReply();
    /**
     * Query arguments are appended in declaration order and the int mode is written as decimal
     * text, so uid "a", vid "b" and mode 2 give ?uid=a&vid=b&mode=2.
     */
    @GET("/video/like")
    Observable<ApiResponse<ActionResponse>> likeVideo(@Query("uid") String uid, @Query("vid") String vid, @Query("mode") int mode);
    /**
     * The CommentsData argument is serialized by the Retrofit converter into the POST body; no
     * query parameters are added.
     */
    @POST("/chat/score")
    Observable<ApiResponse<ActionResponse>> submitScore(@Body CommentsData scoreBody);

    @POST("/user/auto-reply/update")
    Observable<ApiResponse<ActionResponse>> updateAutoReply(@Body AutoReplyResponse auto);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null cid sends the request
     * without any cid at all.
     */
    @GET("/chat/score/options")
    Observable<ApiResponse<EvaluateConfigResponse>> getChatScoreOptions(@Query("cid") String cid);

    @GET("/multiple/customers")
    Observable<ApiResponse<CustomIdResponse>> getCustomers();


    /**
     * Shares its SendTextBean body and SendMsgResponse result with sendMessage below. The two
     * differ only in path, so the same bean can be routed to either endpoint.
     */
    @POST("/msg/custom/send")
    Observable<ApiResponse<SendMsgResponse>> sendCustomMessage(@Body SendTextBean sendMsgBean);

    @POST("/msg/send")
    Observable<ApiResponse<SendMsgResponse>> sendMessage(@Body SendTextBean sendMsgBean);



    /**
     * Text and audio translation take different body types, but both yield TranslateTextResponse,
     * so one result handler can serve both.
     */
    @POST("/translate/text")
    Observable<ApiResponse<TranslateTextResponse>> translateText(@Body TranslateTextBean body);


    @POST("/translate/audio")
    Observable<ApiResponse<TranslateTextResponse>> translateAudio(@Body TranslateAudioBean body);

    /**
     * The result is a PageResult, yet there is no page argument, so this method offers no way to
     * ask for a later page.
     */
    @GET("/multiple/translate/lang-options")
    Observable<ApiResponse<PageResult<LanguageInfo>>> getLanguageOptions();



    /**
     * Retrofit URL-encodes the string before placing it after lang_id=, so spaces or ampersands in
     * it cannot split the query.
     */
    @GET("/multiple/translate/update")
    Observable<ApiResponse<ActionResponse>> updateTranslate(@Query("lang_id") String lang_id);

    @GET("/payment/premium/buy")
    Observable<ApiResponse<ActionResponse>> buyPremium(@Query("pid") String pid);

    /**
     * Overloaded with getGiftProfile(String) further down, and Java picks by argument list. This
     * no-argument form requests /gift/list and returns GiftSystemResponse, while the String form
     * goes to /gift/profile and returns HomePageGiftResponse.
     */
    @GET("/gift/list")
    Observable<ApiResponse<GiftSystemResponse>> getGiftProfile();


    @GET("/payment/premium/products")
    Observable<ApiResponse<PremiumItemResponse>> getPremiumProducts();

    @GET("/multiple/banners")
    Observable<ApiResponse<ListBannerResponse>> getBanner();

    @GET("/user/banner/profile")
    Observable<ApiResponse<PrivateBannerResponse>> getPrivateBanner(@Query("aid") String aid);

    @GET("/payment/customers")
    Observable<ApiResponse<ContactResponse>> getPaymentCustomers();

    /**
     * The PayssionRequest goes in the body; checking the result later uses verifyPayssionPayment
     * with a separate VerifyPayssion body.
     */
    @POST("/payment/payssion/create")
    Observable<ApiResponse<PayssionResponse>> createPayssionOrder(@Body PayssionRequest pay);

    /**
     * Without a leading slash this path resolves relative to the base URL, so any path segment
     * there is kept. A base ending in /api/ yields .../api/video/info, while /video/like on the
     * same base drops /api.
     */
    @GET("video/info")
    Observable<ApiResponse<VideoResponse>> getVideoInfo(@Query("vid") String videoId);

    @POST("/user/image/pay")
    Observable<ApiResponse<ActionResponse>> unlockPhoto(@Body UnlockPhotoModel request);

    @POST("/video/buy")
    Observable<ApiResponse<ActionResponse>> unlockVideo(@Body UnlockVideoModel request);

    /**
     * The GPPurchase is posted as the body, and the outcome arrives as the same VerifyResponse
     * type that verifyPayssionPayment returns.
     */
    @POST("/payment/verify/google-pay")
    Observable<ApiResponse<VerifyResponse>> verifyGPPayment(@Body GPPurchase gpPurchase);

    @POST("/payment/payssion/detail")
    Observable<ApiResponse<VerifyResponse>> verifyPayssionPayment(@Body VerifyPayssion payssion);

    /**
     * LoginInfo is sent in the POST body rather than the URL, so its fields never appear in the
     * query string.
     */
    @POST("/user/login")
    Observable<ApiResponse<LoginResponse>> login(@Body LoginInfo loginInfo);

    @GET("/msg/conversations")
    Observable<ApiResponse<MessageResponse>> getConversations(@Query("page") int page, @Query("query") int query);

    @GET("/msg/unread")
    Observable<ApiResponse<MessageUnread>> getMsgUnread();

    @GET("/payment/goods")
    Observable<ApiResponse<DiamondGPStoreResponse>> getDiamondGoods();

    @GET("/user/follow/update")
    Observable<ApiResponse<ActionResponse>> updateFollow(@Query("aid") String aid, @Query("action") int action);

    /**
     * The Java argument hostIndexId is sent under the key aid, and the result is one PageResult
     * page of UserVideoResponse items.
     */
    @GET("/video/profile")
    Observable<ApiResponse<PageResult<UserVideoResponse>>> getVideoList(@Query("aid") String hostIndexId, @Query("page") int page);


    @GET("/multiple/reward/get")
    Observable<ApiResponse<ReceivedRewardResponse>> getReward(@Query("mid") String rewardId);

    @POST("/payment/mobikwik")
    Observable<ApiResponse<MobikwikResponse>> getMobikwikOrder(@Body MobikwikRequest mobikwikRequest);

    @GET("/user/banner/info")
    Observable<ApiResponse<BannerListBean>> getBannerDetail(@Query("img_id") String id);

    @GET("/user/info")
    Observable<ApiResponse<UserInfoResponse>> getUpUserHomepage(@Query("aid") String hostIndexId);

    @GET("/user/bind/host")
    Observable<ApiResponse<ActionResponse>> bindHost(@Query("invite_code") String inviteCode);


    /**
     * lastHostId goes out as last_aid. If it is null, Retrofit drops the parameter and the request
     * carries no query string.
     */
    @GET("/chat/recommend")
    Observable<ApiResponse<UserListResponse>> getHomeChatRecommendMale(@Query("last_aid") String lastHostId);


    /**
     * Four query keys differ from the Java names: audienceId goes out as aid, videoType as
     * call_type, fromComponent as index_id and fromType as from_type.
     */
    @GET("/chat/request")
    Observable<ApiResponse<VideoChatMsg>> requestChat(@Query("aid") String audienceId, @Query("call_type") int videoType,
                                                   @Query("index_id") String fromComponent, @Query("from_type") int fromType);

    @GET("/match/history")
    Observable<ApiResponse<PageResult<MatchHistoryResponse>>> getMatchHistory(@Query("page") int page);

    /**
     * The int rankType is sent as board here but as rank_type in getRankHistory, so the two keys
     * are not interchangeable.
     */
    @GET("/user/rank")
    Observable<ApiResponse<RankResponse>> getRank(@Query("board") int rankType, @Query("when") String dayType);

    @GET("/user/rank/history")
    Observable<ApiResponse<RankHistoryResponse>> getRankHistory(@Query("rank_type") int rankType);

    @GET("/chat/history")
    Observable<ApiResponse<PageResult<CallHistoryResponse>>> getChatHistory(@Query("page") int page);


    @GET("/msg/history/delete")
    Observable<ApiResponse<ActionResponse>> deleteMessageHistory(@Query("mid") String mid);


    @GET("/msg/quickReply/get")
    Observable<ApiResponse<PageResult<QuickReplyResponse>>> getQuickReplies();


    /**
     * reply_type is written as decimal text. reply_body is URL-encoded by Retrofit, so free text
     * with spaces or symbols survives the trip in the query string.
     */
    @GET("/msg/quickReply/add")
    Observable<ApiResponse<ActionResponse>> addQuickReply(@Query("reply_type") int action, @Query("reply_body") String replyBody);

    @GET("/msg/quickReply/del")
    Observable<ApiResponse<ActionResponse>> deleteQuickReply(@Query("reply_id") String replyId);

    @GET("/msg/unread/clear")
    Observable<ApiResponse<ActionResponse>> setMessageRead(@Query("aid") String imId);


    /**
     * Unlike deleteMessageHistory, which passes its id as a query value, this call posts a
     * DeleteMessageBody.
     */
    @POST("/msg/conversation/delete")
    Observable<ApiResponse<ActionResponse>> deleteConversation(@Body DeleteMessageBody messageId);

    @GET("/msg/officials")
    Observable<ApiResponse<PageResult<OfficialResponse>>> getOfficials(@Query("page") int page);


    /**
     * Sends three query values: page, imId under the key aid, and from under the key query.
     */
    @GET("/msg/histories")
    Observable<ApiResponse<ChatHistoryResponse>> getMessageHistories(@Query("page") int page,
                                                                  @Query("aid") String imId, @Query("query") int from);


    @POST("/gift/send")
    Observable<ApiResponse<SendGiftResponse>> sendGif(@Body SendGiftRequest giftRequest);

    /**
     * Retrofit URL-encodes key, so a search term with spaces or symbols reaches the server intact
     * alongside page.
     */
    @GET("/user/search")
    Observable<ApiResponse<PageResult<UserListResponse.SingleChatBean>>> searchUser(@Query("key") String key, @Query("page") int page);

    @GET("/user/following")
    Observable<ApiResponse<PageResult<UserListResponse.SingleChatBean>>> getFollowing(@Query("page") int page);

    @GET("/user/followers")
    Observable<ApiResponse<PageResult<UserListResponse.SingleChatBean>>> getFollowers(@Query("page") int page);

    @GET("/msg/system/notification")
    Observable<ApiResponse<PageResult<SystemNotificationData>>> getNotifications(@Query("page") int page);

    /**
     * No page argument exists even though the payload is a PageResult.
     */
    @GET("/user/dailyTask/get")
    Observable<ApiResponse<PageResult<DailyRewardResponse>>> getDailyReward();

    @GET("/user/dailyDollar/get")
    Observable<ApiResponse<DailyRewardResponseWrap>> getDailyDollar();

    /**
     * receiveDailyReward and receiveDailyDollar both send their int under the key type, each to
     * its own path.
     */
    @GET("/user/dailyTask/pay")
    Observable<ApiResponse<ActionResponse>> receiveDailyReward(@Query("type") int rewardId);

    @GET("/user/dailyDollar/pay")
    Observable<ApiResponse<ActionResponse>> receiveDailyDollar(@Query("type") int rewardId);

    @GET("/user/invite/history")
    Observable<ApiResponse<InviteHistoryResponse>> getInviteHistory(@Query("page") int page);

    /**
     * Shares StatementResponse items with getRewardHistory below; the two differ only in path.
     */
    @GET("/payment/history")
    Observable<ApiResponse<PageResult<StatementResponse>>> getPayHistory(@Query("page") int page);

    @GET("/payment/dollar/history")
    Observable<ApiResponse<PageResult<StatementResponse>>> getRewardHistory(@Query("page") int page);

    @POST("/user/info/update")
    Observable<ApiResponse<ActionResponse>> updateUser(@Body UploadInfo avatar);

    @GET("/user/blacklists")
    Observable<ApiResponse<PageResult<BlockUserResponse>>> getBlackList(@Query("page") int page);

    /**
     * previousId is sent under the key aid and block under the key action.
     */
    @GET("/user/block/update")
    Observable<ApiResponse<ActionResponse>> updateBlock(@Query("aid") String previousId, @Query("action") int block);


    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);

    @GET("/user/anonymous")
    Observable<ApiResponse<ActionResponse>> setAnonymousPanel(@Query("action") int action);

    @GET("/video/delete")
    Observable<ApiResponse<ActionResponse>> videoDelete(@Query("vid") String vid);

    /**
     * The url value is percent-encoded by Retrofit, so its own slashes and query characters stay
     * inside the url parameter.
     */
    @GET("/video/upload")
    Observable<ApiResponse<ActionResponse>> updateVideo(@Query("url") String url);

    @GET("/multiple/check-version")
    Observable<ApiResponse<UpdateInfo>> checkUpdate();

    @GET("/user/me/info")
    Observable<ApiResponse<PersonalInfoResponse>> getMyInfo();

    /**
     * The String overload of getGiftProfile; the no-argument form above shows how the two are told
     * apart.
     */
    @GET("/gift/profile")
    Observable<ApiResponse<HomePageGiftResponse>> getGiftProfile(@Query("aid") String id);

    @GET("/chat/users")
    Observable<ApiResponse<PageResult<UserListResponse.SingleChatBean>>> getChatUserList(@Query("page") int page);

    @GET("/match/request")
    Observable<ApiResponse<MatchHostResponse>> getMatchHost();

    /**
     * getHostIncomeDetail, getHostCoinsDetail and getHostDollarDetail all take a day string and
     * yield HostIncomeResponse, differing only in path.
     */
    @GET("/user/income/chats")
    Observable<ApiResponse<HostIncomeResponse>> getHostIncomeDetail(@Query("day") String day);

    @GET("/user/income/coins")
    Observable<ApiResponse<HostIncomeResponse>> getHostCoinsDetail(@Query("day") String day);

    @POST("/user/feedback")
    Observable<ApiResponse<ActionResponse>> feedback(@Body FeedbackInfo image);

    @GET("/chat/popular/options")
    Observable<ApiResponse<UserListConfigResponse>> getPopularSelect();

    @GET("/chat/popular")
    Observable<ApiResponse<PageResult<UserListResponse.SingleChatBean>>> getPopularSelectList(@Query("model") int type, @Query("page") int page);

    /**
     * Same download as above but returns a plain Retrofit Call, for callers that need the standard
     * execute or enqueue API instead of Observable. The same rule about closing the body applies.
     */
    @Streaming
    @GET
    Call<ResponseBody> download2(@Url String fileUrl);

    @GET("/user/income/dollar")
    Observable<ApiResponse<HostIncomeResponse>> getHostDollarDetail(@Query("day") String day);

    @GET("/multiple/spin/vip ")
    Observable<ApiResponse<VipLuckyWheelResponse>> getSpinWheelPlan();

    @GET("/multiple/wheel/options")
    Observable<ApiResponse<WheelConfigResponse>> getWheelConfig(@Query("spin_type") int wheelType);

    @GET("/multiple/wheel/start")
    Observable<ApiResponse<LuckyWheelResponse>> startSpinWheel();

    /**
     * The token is URL-encoded into push_token.
     */
    @GET("/multiple/push-token/update")
    Observable<ApiResponse<ActionResponse>> uploadPushToken(@Query("push_token") String token);

    @GET("/user/logout")
    Observable<ApiResponse<ActionResponse>> logout();

    @GET("/user/info/delete")
    Observable<ApiResponse<ActionResponse>> deleteAccount();

    @GET("/gift/backpack")
    Observable<ApiResponse<GiftSystemResponse>> getGiftBackpackList();

    @GET("/video/upload/daily_video")
    Observable<ApiResponse<ActionResponse>> upDailyVideo(@Query("video_url") String videoUrl);

    @GET("/multiple/settings/random-call")
    Observable<ApiResponse<ActionResponse>> setCallStatus(@Query("random_call") int random_call);

    @GET("/user/task/unget")
    Observable<ApiResponse<TaskUngetResponse>> getTask2();

    @GET("/multiple/configs")
    Observable<ApiResponse<GlobalConfigResponse>> getConfig();

    @GET("/chat/invalid-request")
    Observable<ApiResponse<ActionResponse>> checkInvalidRequest();

    @GET("/user/evaluate/review")
    Observable<ApiResponse<ReviewResponse>> checkEvaluateReview();

    /**
     * Sends indexId under the query key aid.
     */
    @GET("/multiple/tipoff")
    Observable<ApiResponse<ActionResponse>> report(@Query("aid") String indexId);

}
