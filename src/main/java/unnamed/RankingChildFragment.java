/*
 * Shows one ranking board in a pull-to-refresh list: the first entry goes into a header, the
 * remaining entries into adapter rows, and the viewer's own position into an optional footer.
 * Companion.newInstance packs the board type, period key and source into arguments, which initView
 * reads before it builds the header, footer and adapter. initListener subscribes to the view
 * model's live data, and onResume calls loadData to request the board. handleResponse splits a
 * result between bindTopUser and bindItem. Header and footer widgets stay null when their views
 * are missing, so every later use checks for null first.
 */
package unnamed;

import com.obnotro.pure.R;
import org.greenrobot.eventbus.EventBus;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.core.App;
import com.obnotro.pure.model.response.RankResponse;
import com.obnotro.pure.model.response.SendMsgResponse;
import com.obnotro.pure.mvvm.rank.RankViewModel;
import com.obnotro.pure.ui.adapter.RankingAdapter;
import com.obnotro.pure.widgets.AnimatedImageView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.StringCompanionObject;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public final class RankingChildFragment extends BaseMvvmFragment<RankViewModel> implements View.OnClickListener {

    // Static join point of onClick, used by the single-click aspect
    public static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Factory holder; newInstance is the supported way to create the fragment with its arguments.
     */
    public static final Companion Companion;
    public HashMap cache;

    public RecyclerView rankList;
    public RankingAdapter mAdapter;
    public LinearLayoutManager mLayoutManager;
    public View mHeaderView;
    public View footerView;
    public View premiumBadge;

    /**
     * Period key of the board, compared against "d", "w" and "h" when choosing header images,
     * reward events and rank caps; initView sets it to "d" when no argument is given.
     */
    public String mPos = "";
    /**
     * Board type; the code branches on 1, 2, 3 and 4, and initView defaults it to 2.
     */
    public int mType;
    public SwipeRefreshLayout refreshLayout;

    public TextView itemName;
    public ImageView rankIcon;
    public TextView itemRankText;
    public ImageView itemAvatar;
    public AnimatedImageView itemHeadBox;
    public TextView itemStatusText;
    public ImageView itemStatusIcon;

    public TextView topName;
    public TextView topGold;
    public TextView topStatus;
    public ImageView topAvatar;

    public RelativeLayout selfRankLayout;
    public TextView actionText;
    /**
     * First entry taken off the last successful board, or null before one arrives; onClickBody
     * opens this user's page.
     */
    public RankResponse.RankBean topBean;
    /**
     * Source of the fragment; 2 caps the board at ten entries in handleResponse, and the default
     * is 1.
     */
    public int mFrom;

    static {
        // The join point must exist before any onClick runs, because onClick passes it to
        // Factory.makeJP.
        initJoinPoints();
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The keys written here are the same ones initView reads, so renaming one side breaks
         * argument passing.
         */
        public final RankingChildFragment newInstance(int type, String pos, int from) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_rank_pos", pos);
            bundle.putInt("fragment_rank_type", type);
            bundle.putInt("fragment_rank_from", from);
            RankingChildFragment rankingChildFragment = new RankingChildFragment();
            rankingChildFragment.setArguments(bundle);
            return rankingChildFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * These static accessors expose private state and calls of a given fragment to code outside
     * the instance.
     */
    public static final int access$getMType$p(RankingChildFragment fragment) {
        return fragment.mType;
    }

    public static final RecyclerView access$getRankList$p(RankingChildFragment fragment) {
        return fragment.rankList;
    }

    /**
     * Describes the execution of the public onClick(View) method so the single-click aspect can
     * inspect its signature and arguments.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("RankingChildFragment.kt", RankingChildFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.mvvm.rank.RankingChildFragment",
                        "android.view.View", "view", "", "void"), 0);
    }

    public static final String access$getMPos$p(RankingChildFragment fragment) {
        return fragment.mPos;
    }

    public static final RankViewModel access$getViewModel(RankingChildFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void access$loadData(RankingChildFragment fragment) {
        fragment.loadData();
    }

    /**
     * Throws if initView has not yet created the adapter, rather than returning null.
     */
    public static final RankingAdapter access$getMAdapter$p(RankingChildFragment fragment) {
        RankingAdapter rankingAdapter = fragment.mAdapter;
        if (rankingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        return rankingAdapter;
    }

    public static final void access$handleResponse(RankingChildFragment fragment, boolean success, RankResponse rankResponse) {
        fragment.handleResponse(success, rankResponse);
    }

    @Override
    public Class<RankViewModel> getViewModelClass() {
        return RankViewModel.class;
    }

    @Override
    public void initData2(Bundle bundle) {
    }

    @Override
    public int getLayoutResId() {
        return 2131493015;
    }

    /**
     * A request of this board is under way: the refresh spinner shows.
     */
    @Override
    public void showLoading(String message) {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    public final void loadData() {
        // The event name combines type and period, e.g. type 1 with pos "w" gives
        // "rank_fragment_enter_type_1_w".
        Analytics.getInstance().trackEvent("rank_fragment_enter_type_" + this.mType + '_' + this.mPos);
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // The spinner is started here as well, so it shows even before the view model reports
        // loading.
        getViewModel().loadRankList(this.mType, this.mPos);
    }

    /**
     * The answer (or its error) is in: the spinner stops.
     */
    @Override
    public void hideLoading(String message) {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * With a null view every footer field becomes null, and bindItem then skips each widget.
     */
    public final void bindFooter(View view) {
        this.itemName = view != null ? (TextView) view.findViewById(R.id.item_name) : null;
        this.itemStatusText = view != null ? (TextView) view.findViewById(R.id.item_status_text) : null;
        this.itemRankText = view != null ? (TextView) view.findViewById(R.id.item_rank_text) : null;
        this.rankIcon = view != null ? (ImageView) view.findViewById(R.id.rank_icon) : null;
        this.itemAvatar = view != null ? (ImageView) view.findViewById(R.id.item_avatar) : null;
        this.itemHeadBox = view != null ? (AnimatedImageView) view.findViewById(R.id.headbox_iv) : null;
        this.itemStatusIcon = view != null ? (ImageView) view.findViewById(R.id.item_status_icon) : null;
    }

    /**
     * With a null view every header field becomes null; the click and visibility steps below
     * tolerate that.
     */
    public final void bindHeader(View view) {
        this.topName = view != null ? (TextView) view.findViewById(R.id.top_name) : null;
        this.topGold = view != null ? (TextView) view.findViewById(R.id.top_gold) : null;
        this.topAvatar = view != null ? (ImageView) view.findViewById(R.id.top_avatar) : null;
        this.topStatus = view != null ? (TextView) view.findViewById(R.id.top_status) : null;
        this.premiumBadge = view != null ? view.findViewById(R.id.badge) : null;
        this.selfRankLayout = view != null ? (RelativeLayout) view.findViewById(R.id.self_rank_layout) : null;
        this.actionText = view != null ? (TextView) view.findViewById(R.id.action_text) : null;
        RelativeLayout relativeLayout = this.selfRankLayout;
        if (relativeLayout != null) {
            // Taps on the self-rank area go through onClick and so through the single-click
            // throttling.
            relativeLayout.setOnClickListener(this);
        }
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.iv_rank_title_advice_view) : null;
        if (imageView != null) {
            imageView.setVisibility(Intrinsics.areEqual(this.mPos, "d") && this.mType != 4 && !Intrinsics.areEqual("inchat", "inchat") ? View.VISIBLE : View.GONE);
        }
        // Type 1 and type 2 get their own title image; other types keep the image from the layout.
        int i = this.mType;
        if (i == 1) {
            if (imageView != null) {
                imageView.setImageResource(2131231235);
            }
        } else if (i == 2 && imageView != null) {
            imageView.setImageResource(2131231316);
        }
        if (imageView != null) {
            ViewUtilsKt.setSafeOnClickListener(imageView, new HistoryRankClickListener(this));
        }
        // The action text is shown only when the board is not type 2, the viewer is not female and
        // is logged in, the same rule initView uses for the footer.
        if (this.mType != 2 && !AppState.INSTANCE.isFemale() && AppState.INSTANCE.isLoggedIn()) {
            TextView textView = this.actionText;
            if (textView != null) {
                ViewUtilsKt.setVisible(textView);
            }
        } else {
            TextView textView = this.actionText;
            if (textView != null) {
                ViewUtilsKt.setGone(textView);
            }
        }
        TextView textView = this.actionText;
        if (textView != null) {
            // The listener is attached whether or not the text is visible.
            textView.setOnClickListener(new SingleClickListener(this));
        }
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing arguments fall back to pos "d", type 2 and source 1.
            String string = arguments.getString("fragment_rank_pos", "d");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(Constants.B\u2026ANK_POS, Constants.DAILY)");
            this.mPos = string;
            this.mType = arguments.getInt("fragment_rank_type", 2);
            this.mFrom = arguments.getInt("fragment_rank_from", 1);
        }
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_view);
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(2131099714);
        }
        this.rankList = (RecyclerView) findViewById(R.id.rank_list);
        // Inflated without a parent so the adapter can take it as a header view.
        this.mHeaderView = LayoutInflater.from(getContext()).inflate(2131493037, null);
        bindHeader(this.mHeaderView);
        // The adapter receives the board type, so it must be built after the arguments are read.
        this.mAdapter = new RankingAdapter(this.mType);
        // Same rule as the action text: a footer is added only for a board other than type 2, a
        // viewer who is not female, and a logged-in viewer. For example, a logged-in male viewer
        // on type 1 gets a footer, while anyone on type 2 does not.
        if (!(this.mType == 2 || AppState.INSTANCE.isFemale() || !AppState.INSTANCE.isLoggedIn())) {
            this.footerView = LayoutInflater.from(getContext()).inflate(2131493014, null);
            bindFooter(this.footerView);
            RankingAdapter rankingAdapter = this.mAdapter;
            if (rankingAdapter != null) {
                rankingAdapter.addFooterView(this.footerView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        RankingAdapter clickAdapter = this.mAdapter;
        if (clickAdapter != null) {
            // Row taps are handled by RankItemClickListener with this fragment passed in.
            clickAdapter.setOnItemClickListener(new RankItemClickListener(this));
            // A row's say-hi button greets that user.
            clickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                RankResponse.RankBean bean = (RankResponse.RankBean) adapter.getItem(position);
                if (bean != null && view.getId() == R.id.say_hi) {
                    getViewModel().sendHi(bean.aid, getString(R.string.hello));
                }
            });
            SwipeRefreshLayout refreshView = this.refreshLayout;
            if (refreshView != null) {
                // A pull gesture is handled by RankRefreshListener bound to this fragment.
                refreshView.setOnRefreshListener(new RankRefreshListener(this));
            }
            RankingAdapter headerAdapter = this.mAdapter;
            if (headerAdapter != null) {
                // The header is added before the adapter is attached, so it is already present on
                // the first layout.
                headerAdapter.addHeaderView(this.mHeaderView);
                // A vertical, non-reversed list.
                this.mLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
                RecyclerView recyclerView = this.rankList;
                if (recyclerView != null) {
                    LinearLayoutManager linearLayoutManager = this.mLayoutManager;
                    if (linearLayoutManager != null) {
                        recyclerView.setLayoutManager(linearLayoutManager);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                        throw null;
                    }
                }
                RecyclerView listView = this.rankList;
                if (listView != null) {
                    RankingAdapter listAdapter = this.mAdapter;
                    if (listAdapter != null) {
                        listView.setAdapter(listAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public void initListener() {
        // Subscribes to the ranking list, the anonymous-state updates and the say-hi results. The
        // extra arguments select the helper's default options.
        BaseMvvmFragment.fetchDataWithDefaults(this, getViewModel().getLiveData(), new RankHandler(this), null, false, 12, null);
        BaseMvvmFragment.fetchDataWithDefaults(this, getViewModel().getAnonymousLiveData(), new RankItemSelectAction(this), null, false, 12, null);
        BaseMvvmFragment.fetchDataWithDefaults(this, getViewModel().getSendHiLiveData(), (Function1<SendMsgResponse, VoidResult>) sent -> {
            ToastUtil.showToast(R.string.say_hi_sent);
            return VoidResult.INSTANCE;
        }, null, false, 4, null);
    }

    @Override
    public void onClick(View view) {
        // Builds the runtime join point for this call and hands it to the advice, which decides
        // whether onClickBody runs.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores repeated clicks on the same view unless the method opts out
    public static final void onClickAdvice(RankingChildFragment fragment, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect turned off, every click reaches the body without throttling.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(fragment, view, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method carrying SingleClick bypasses the interval check and runs at once.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    onClickBody(fragment, view, proceedingJoinPoint);
                    return;
                }
            }
            // Without a View among the arguments there is nothing to throttle on, so the body
            // runs.
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                onClickBody(fragment, view, proceedingJoinPoint);
                return;
            }
            // The view's tag stores the time of its last accepted click; on the first click the
            // time is recorded and the body runs.
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(fragment, view, proceedingJoinPoint);
                return;
            }
            // Only when checkClickInterval accepts the stored time is the time refreshed and the
            // body run; otherwise the method returns and the click is dropped.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(fragment, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // Any failure in the throttling logic still lets the click through.
            e.printStackTrace();
            onClickBody(fragment, view, proceedingJoinPoint);
        }
    }

    /**
     * Only the self-rank area is handled: nothing happens when no top entry exists or when that
     * entry is anonymous (isAnonymous != 0); otherwise the click is logged and the top user's page
     * opens.
     */
    public static final void onClickBody(RankingChildFragment fragment, View view, JoinPoint joinPoint) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.self_rank_layout) {
            RankResponse.RankBean rankBean = fragment.topBean;
            if (rankBean != null) {
                if (rankBean.isAnonymous != 0) {
                    return;
                }
                Analytics.getInstance().trackEvent("rank_item_click_first");
                LoginManager.getInstance().openUserHomePage(fragment.getContext(), rankBean.aid);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The board reloads every time the fragment resumes, not only on first display.
        loadData();
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * Does nothing when the board is null or success is false, so an earlier board stays visible.
     */
    public final void handleResponse(boolean success, RankResponse rankResponse) {
        if (rankResponse.board != null) {
            // Coming from source 2, a board of 15 entries is cut to its first 10. Removing the top
            // entry below then leaves 9 rows in the adapter.
            if (rankResponse.board.size() > 10 && this.mFrom == 2) {
                rankResponse.board = rankResponse.board.subList(0, 10);
            }
            if (success) {
                this.topBean = null;
                Iterator<RankResponse.RankBean> iterator = rankResponse.board.iterator();
                // The loop runs at most once: it moves the first entry out of the list into
                // topBean, so the header and the rows never show the same user.
                for (int i = 0; iterator.hasNext() && i < 1; i++) {
                    this.topBean = (RankResponse.RankBean) iterator.next();
                    iterator.remove();
                }
                RankResponse.RankBean rankBean = this.topBean;
                if (rankBean != null) {
                    bindTopUser(rankBean);
                }
                // Reward data is posted on the event bus only for pos "d".
                if (TextUtils.equals(this.mPos, "d") && rankResponse.reward != null) {
                    EventBus.getDefault().post(new RewardHolder(rankResponse.reward));
                }
                RankingAdapter rankingAdapter = this.mAdapter;
                if (rankingAdapter != null) {
                    rankingAdapter.setNewData(rankResponse.board);
                    // Boards of type 2 and female viewers get no own-position footer; bindItem
                    // applies the login rule itself.
                    if (this.mType == 2 || AppState.INSTANCE.isFemale()) {
                        return;
                    }
                    RankResponse.RankBean self = rankResponse.self;
                    if (self != null) {
                        bindItem(self);
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
    }

    /**
     * Fills the header from the first entry; each widget is checked for null because bindHeader
     * may have found none.
     */
    public final void bindTopUser(RankResponse.RankBean rankBean) {
        // The real name and avatar are shown when the entry is not anonymous or the board is type
        // 3; otherwise a fixed avatar and "***" hide the user.
        if (rankBean.isAnonymous == 0 || this.mType == 3) {
            TextView textView = this.topName;
            if (textView != null) {
                textView.setText(rankBean.username);
            }
            LoginManagerHolder instance = LoginManagerHolder.getInstance();
            App inst = App.Companion.getInstance();
            ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
            imageRequestBuilder.setImageView(this.topAvatar);
            imageRequestBuilder.setUrl(rankBean.head);
            imageRequestBuilder.centerCrop();
            instance.loadImage(inst, imageRequestBuilder.build());
        } else {
            ImageView imageView = this.topAvatar;
            if (imageView != null) {
                imageView.setImageResource(2131231137);
            }
            TextView textView = this.topName;
            if (textView != null) {
                textView.setText("***");
            }
        }
        TextView goldView = this.topGold;
        if (goldView != null) {
            goldView.setText(String.valueOf(rankBean.gold));
        }
        // Types 1, 2 and 3 each set their own icon before the gold count; other types leave the
        // existing drawable.
        int i = this.mType;
        int statusIcon = 0;
        if (i != 1) {
            if (i == 2) {
                DrawableUtils.setLeftDrawableDefault(this.topGold, 2131231331);
            } else if (i == 3) {
                DrawableUtils.setLeftDrawableDefault(this.topGold, 2131231278);
            }
        } else {
            DrawableUtils.setLeftDrawableDefault(this.topGold, 2131231329);
        }
        // Status 0, 1 and 2 each choose an icon, text and colour. For any other value the text is
        // not changed and icon 0 is passed on.
        int status = rankBean.status;
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    statusIcon = 2131231394;
                    TextView statusView = this.topStatus;
                    if (statusView != null) {
                        statusView.setText(getString(2131821393));
                    }
                    TextView colorView = this.topStatus;
                    if (colorView != null) {
                        colorView.setTextColor(getResources().getColor(2131099706));
                    }
                }
            } else {
                statusIcon = 2131231396;
                TextView statusView = this.topStatus;
                if (statusView != null) {
                    statusView.setText(getString(2131821396));
                }
                TextView colorView = this.topStatus;
                if (colorView != null) {
                    colorView.setTextColor(getResources().getColor(2131099950));
                }
            }
        } else {
            statusIcon = 2131231395;
            TextView statusView = this.topStatus;
            if (statusView != null) {
                statusView.setText(getString(2131821395));
            }
            TextView colorView = this.topStatus;
            if (colorView != null) {
                colorView.setTextColor(getResources().getColor(2131099949));
            }
        }
        DrawableUtils.setLeftDrawableDefault(this.topStatus, statusIcon);
        // The badge is shown only when the viewer is female, the entry's gender is not 2 and its
        // propertyType is 1; 8 and 0 are View.GONE and View.VISIBLE.
        if (!AppState.INSTANCE.isFemale() || rankBean.gender == 2 || rankBean.propertyType != 1) {
            ViewUtils.setVisibility(this.premiumBadge, 8);
        } else {
            ViewUtils.setVisibility(this.premiumBadge, 0);
        }
    }

    /**
     * Fills the footer with the viewer's own entry, creating the footer now if the rule was false
     * when initView ran but holds at this point.
     */
    public final void bindItem(RankResponse.RankBean rankBean) {
        if (this.footerView == null && this.mType != 2 && !AppState.INSTANCE.isFemale() && AppState.INSTANCE.isLoggedIn()) {
            this.footerView = LayoutInflater.from(getContext()).inflate(2131493014, null);
            bindFooter(this.footerView);
            RankingAdapter rankingAdapter = this.mAdapter;
            if (rankingAdapter != null) {
                rankingAdapter.addFooterView(this.footerView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        View view = this.footerView;
        if (view != null) {
            // The footer is made visible again each time, because other code may hide it.
            ViewUtilsKt.setVisible(view);
        }
        // Ranks 2 and 3 show a medal icon and hide the number text, though the text is still
        // filled in. Every other rank shows text and hides the icon.
        int i = rankBean.index;
        if (i == 2) {
            TextView textView = this.itemRankText;
            if (textView != null) {
                ViewUtilsKt.setInvisible(textView);
            }
            ImageView imageView = this.rankIcon;
            if (imageView != null) {
                ViewUtilsKt.setVisible(imageView);
            }
            TextView rankTextView = this.itemRankText;
            if (rankTextView != null) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                Locale locale = Locale.US;
                String string = getString(R.string.order);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.order)");
                Object[] objArr = {Integer.valueOf(rankBean.index)};
                String format = String.format(locale, string, Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                rankTextView.setText(format);
            }
            ImageView rankIconView = this.rankIcon;
            if (rankIconView != null) {
                rankIconView.setImageResource(2131231336);
            }
        } else if (i != 3) {
            TextView textView = this.itemRankText;
            if (textView != null) {
                ViewUtilsKt.setVisible(textView);
            }
            ImageView imageView = this.rankIcon;
            if (imageView != null) {
                ViewUtilsKt.setInvisible(imageView);
            }
            // Caps depend on the period: above 10 on "h" shows "10+", above 50 on "d" shows "50+",
            // above 100 on "w" shows "100+". For example, rank 60 shows "50+" on "d" but the
            // formatted number on "w".
            if (rankBean.index <= 10 || !Intrinsics.areEqual(this.mPos, "h")) {
                if (rankBean.index > 50 && Intrinsics.areEqual(this.mPos, "d")) {
                    TextView rankTextView = this.itemRankText;
                    if (rankTextView != null) {
                        rankTextView.setText("50+");
                    }
                } else if (rankBean.index <= 100 || !Intrinsics.areEqual(this.mPos, "w")) {
                    TextView rankTextView = this.itemRankText;
                    if (rankTextView != null) {
                        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                        Locale locale = Locale.US;
                        String string = getString(R.string.order);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.order)");
                        Object[] objArr = {Integer.valueOf(rankBean.index)};
                        String format = String.format(locale, string, Arrays.copyOf(objArr, objArr.length));
                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                        rankTextView.setText(format);
                    }
                } else {
                    TextView rankTextView = this.itemRankText;
                    if (rankTextView != null) {
                        rankTextView.setText("100+");
                    }
                }
            } else {
                TextView rankTextView = this.itemRankText;
                if (rankTextView != null) {
                    rankTextView.setText("10+");
                }
            }
        } else {
            TextView textView = this.itemRankText;
            if (textView != null) {
                ViewUtilsKt.setInvisible(textView);
            }
            ImageView imageView = this.rankIcon;
            if (imageView != null) {
                ViewUtilsKt.setVisible(imageView);
            }
            TextView rankTextView = this.itemRankText;
            if (rankTextView != null) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                Locale locale = Locale.US;
                String string = getString(R.string.order);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.order)");
                Object[] objArr = {Integer.valueOf(rankBean.index)};
                String format = String.format(locale, string, Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                rankTextView.setText(format);
            }
            ImageView rankIconView = this.rankIcon;
            if (rankIconView != null) {
                rankIconView.setImageResource(2131231337);
            }
        }
        // The status icon reflects the anonymous flag: 1 selects one image and any other value
        // selects the other.
        if (rankBean.isAnonymous == 1) {
            ImageView imageView = this.itemStatusIcon;
            if (imageView != null) {
                imageView.setImageResource(2131231078);
            }
        } else {
            ImageView imageView = this.itemStatusIcon;
            if (imageView != null) {
                imageView.setImageResource(2131231077);
            }
        }
        ImageView anonymousView = this.itemStatusIcon;
        if (anonymousView != null) {
            // The listener is bound to this bean, so it is replaced on every call with the latest
            // own entry.
            anonymousView.setOnClickListener(new RankAnonymousClickListener(this, rankBean));
        }
        if (rankBean.isAnonymous == 0 || this.mType == 3) {
            TextView textView = this.itemName;
            if (textView != null) {
                String username = rankBean.username;
                Intrinsics.checkNotNullExpressionValue(username, "data.username");
                // Newlines are removed so a multi-line name stays on one line in the footer.
                textView.setText(username.replace("\n", ""));
            }
            LoginManagerHolder instance = LoginManagerHolder.getInstance();
            Context context = getContext();
            ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
            imageRequestBuilder.setUrl(rankBean.head);
            imageRequestBuilder.setImageView(this.itemAvatar);
            imageRequestBuilder.centerCrop();
            instance.loadImage(context, imageRequestBuilder.build());
        } else {
            ImageView imageView = this.itemAvatar;
            if (imageView != null) {
                imageView.setImageResource(2131231137);
            }
            TextView textView = this.itemName;
            if (textView != null) {
                textView.setText("***");
            }
        }
        int statusIcon = 0;
        // A non-empty headbox URL shows the animated frame; an empty or null URL clears the frame
        // image.
        if (!TextUtils.isEmpty(rankBean.headbox)) {
            AnimatedImageView animatedImageView = this.itemHeadBox;
            if (animatedImageView != null) {
                ViewUtilsKt.setVisible(animatedImageView);
            }
            AnimatedImageView headBoxView = this.itemHeadBox;
            if (headBoxView != null) {
                headBoxView.setImageURL(rankBean.headbox);
            }
        } else {
            ImageView imageView = this.itemHeadBox;
            if (imageView != null) {
                imageView.invalidate();
            }
            ViewUtils.setImageResource(this.itemHeadBox, 0);
        }
        // Users with any badge get a badge drawable, sized 17 by 17, before their name.
        if (AppState.INSTANCE.hasAnyBadge(rankBean.vipLevel, rankBean.isPremium, rankBean.isApplePremium == 1)) {
            DrawableUtils.setLeftDrawable(this.itemName, AppState.INSTANCE.getBadgeResId(rankBean.isPremium, rankBean.isApplePremium == 1), 17, 17);
        } else {
            DrawableUtils.setLeftDrawableDefault(this.itemName, -1);
        }
        // Same status mapping as bindTopUser, applied to the footer's status text.
        int status = rankBean.status;
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    statusIcon = 2131231394;
                    TextView statusView = this.itemStatusText;
                    if (statusView != null) {
                        statusView.setText(getString(2131821393));
                    }
                    TextView colorView = this.itemStatusText;
                    if (colorView != null) {
                        colorView.setTextColor(getResources().getColor(2131099706));
                    }
                }
            } else {
                statusIcon = 2131231396;
                TextView statusView = this.itemStatusText;
                if (statusView != null) {
                    statusView.setText(getString(2131821396));
                }
                TextView colorView = this.itemStatusText;
                if (colorView != null) {
                    colorView.setTextColor(getResources().getColor(2131099950));
                }
            }
        } else {
            statusIcon = 2131231395;
            TextView statusView = this.itemStatusText;
            if (statusView != null) {
                statusView.setText(getString(2131821395));
            }
            TextView colorView = this.itemStatusText;
            if (colorView != null) {
                colorView.setTextColor(getResources().getColor(2131099949));
            }
        }
        DrawableUtils.setLeftDrawableDefault(this.itemStatusText, statusIcon);
    }
}
