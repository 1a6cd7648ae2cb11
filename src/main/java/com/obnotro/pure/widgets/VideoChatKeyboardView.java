/*
 * Builds a chat input area from a layout named by a styled attribute: it inflates that layout into
 * itself, picks out the list, the input field and the buttons, fills the emoticon panel from an
 * emoji database, and attaches text, send and translate listeners. Keyboard and panel switching go
 * through a KeyboardHelper made by initKeyboardHelper. That call must come before closeKeyboard,
 * resetKeyboardState, onBackPressed or setOnChatKeyBoardListener, each of which throws through
 * checkHelperInit otherwise. Several listeners receive this view instance, and most remaining
 * members are plain getters and setters.
 */
package com.obnotro.pure.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.hadcn.keyboard.emoticon.view.EmoticonLayout;
import cn.hadcn.keyboard.panel.view.content.RelativeContentContainer;
import cn.hadcn.keyboard.panel.view.panel.PanelContainer;
import cn.hadcn.keyboard.view.HadEditText;

import java.util.List;

import unnamed.AreaEventListener;
import unnamed.AreaEventTouchListener;
import unnamed.KeyboardContentClickListener;
import unnamed.EmojiDatabase;
import unnamed.EmojiManager;
import unnamed.EmojiTag;
import unnamed.EmoticonKeyListener;
import unnamed.EmoticonsKeyboard;
import unnamed.KeyboardEnterListener;
import unnamed.KeyboardHelper;
import unnamed.KeyboardPanelListener;
import unnamed.KeyboardResizeListener;
import unnamed.KeyboardScrollListener;
import unnamed.KeyboardSendClick;
import unnamed.KeyboardListener;
import unnamed.KeyboardTextWatcher;
import unnamed.KeyboardTouchListener;
import unnamed.KeyboardTranslateClick;
import unnamed.KeyboardVisibilityListener2;
import unnamed.KeyboardScrollToBottomRunnable;
import com.obnotro.pure.R;
import unnamed.ViewUtilsKt;

public final class VideoChatKeyboardView extends LinearLayout {
    public static final VideoChatKeyboardView.Companion Companion = new VideoChatKeyboardView.Companion();
    /**
     * The class only stores these flags; none of its own methods branch on them.
     */
    public boolean enableQuickInput;
    public boolean inputVisible;
    public boolean inputText;
    public boolean keyboardPop;
    /**
     * Null until initKeyboardHelper or setMHelper assigns it.
     */
    public KeyboardHelper mHelper;
    public ChatKeyboardListener mListener;
    public Context mContext;
    public int keyboardLayoutId;
    public View mKeyboardView;
    public RelativeContentContainer mContentView;
    public RecyclerView chatRecyclerView;
    public RelativeLayout mBottomActionBar;
    public HadEditText mEtText;
    public RelativeLayout mInputLayout;
    public ImageView mIvEmotion;
    public ImageView textSend;
    public ImageView ivGift;
    public ImageView mIvTranslate;

    public VideoChatKeyboardView(Context context) {
        this(context, null);
    }

    public VideoChatKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoChatKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VideoChatKeyboardView, defStyle, defStyle);
        // Index 0 of the styleable names the layout to inflate; without the attribute the id is
        // −1, which inflate cannot resolve, so the attribute is required. The same defStyle is
        // passed as both default style attribute and resource.
        keyboardLayoutId = array.getResourceId(0, -1);
        array.recycle();
        EmojiManager.getInstance(context).init();
        mContext = context;
        // Inflating with this view as root attaches the layout here and returns this view, so the
        // lookups below search the inflated children; each cast fails if the view at that id has
        // another type.
        mKeyboardView = LayoutInflater.from(context).inflate(keyboardLayoutId, this);
        mContentView = (RelativeContentContainer) mKeyboardView.findViewById(2131296531);
        chatRecyclerView = (RecyclerView) mKeyboardView.findViewById(2131297228);
        mBottomActionBar = (RelativeLayout) mKeyboardView.findViewById(2131296910);
        mEtText = (HadEditText) mKeyboardView.findViewById(2131296642);
        mInputLayout = (RelativeLayout) mKeyboardView.findViewById(2131297605);
        mIvEmotion = (ImageView) mKeyboardView.findViewById(2131297602);
        textSend = (ImageView) mKeyboardView.findViewById(2131297609);
        ivGift = (ImageView) mKeyboardView.findViewById(2131296664);
        mIvTranslate = (ImageView) mKeyboardView.findViewById(2131297610);
        // The emoticon panel is filled before listeners are attached, and KeyboardTextWatcher then
        // sees every later text change.
        initEmoticonLayout();
        mEtText.addTextChangedListener(new KeyboardTextWatcher(this));
        ViewUtilsKt.setSafeOnClickListener(textSend, new KeyboardSendClick(this));
        ViewUtilsKt.setSafeOnClickListener(mIvTranslate, new KeyboardTranslateClick(this));
    }

    public final void closeKeyboard() {
        checkHelperInit();
        KeyboardHelper mHelper = this.mHelper;
        if (mHelper != null) {
            mHelper.hideAll(true);
        }
    }

    // Throws when the keyboard helper has not been set up yet
    public final void checkHelperInit() {
        if (mHelper == null) {
            throw new RuntimeException("mHelper should init before used");
        }
    }

    public final void initEmoticonLayout() {
        // The panel is looked up by the same id the constructor uses for mIvEmotion. If no panel
        // answers to it, layout is null and nothing is set, though the emoji set is still built.
        EmoticonLayout layout = (EmoticonLayout) ((PanelContainer) mKeyboardView.findViewById(2131297155))
                .getPanelView(2131297602);
        EmoticonsKeyboard emoticonsKeyboard = buildEmoticonSet(mContext);
        if (layout != null) {
            layout.setContents(emoticonsKeyboard, new EmoticonKeyListener(this));
        }
    }

    public final void clearInputText() {
        // Emptying the text fires KeyboardTextWatcher like any other edit.
        mEtText.setText("");
    }

    public final boolean isKeyboardPop() {
        return keyboardPop;
    }

    public final RecyclerView getChatRecyclerView() {
        return chatRecyclerView;
    }

    public final RelativeLayout getMBottomActionBar() {
        return mBottomActionBar;
    }

    public final Context getMContext() {
        return mContext;
    }

    public final HadEditText getMEtText() {
        return mEtText;
    }

    public final KeyboardHelper getMHelper() {
        return mHelper;
    }

    public final RelativeLayout getMInputLayout() {
        return mInputLayout;
    }

    public final ImageView getMIvEmotion() {
        return mIvEmotion;
    }

    public final ImageView getMIvTranslate() {
        return mIvTranslate;
    }

    public final View getMKeyboardView() {
        return mKeyboardView;
    }

    public final ChatKeyboardListener getMListener() {
        return mListener;
    }

    public final ImageView getTextSend() {
        return textSend;
    }

    public final void resetKeyboardState() {
        checkHelperInit();
        KeyboardHelper mHelper = this.mHelper;
        if (mHelper != null) {
            mHelper.resetState();
        }
    }

    /**
     * Reads every EmojiTag row, calls cleanup on the database as soon as the list is in hand, then
     * builds the keyboard from that list.
     */
    public final EmoticonsKeyboard buildEmoticonSet(Context context) {
        EmojiDatabase database = new EmojiDatabase(context);
        List<EmojiTag> list = database.queryAll();
        database.cleanup();
        EmoticonsKeyboard.Builder builder = new EmoticonsKeyboard.Builder();
        builder.setEmoticonList(list);
        EmoticonsKeyboard emoticonsKeyboard = builder.build();
        return emoticonsKeyboard;
    }

    /**
     * Static form of scrollToBottom for callers that hold the view.
     */
    public static void scrollChatToBottom(VideoChatKeyboardView view) {
        view.scrollToBottom();
    }

    public final void scrollToBottom() {
        // The KeyboardScrollToBottomRunnable runs on the main thread 100 ms later;
        // setChatRecyclerView changes which list later calls post to.
        chatRecyclerView.postDelayed(new KeyboardScrollToBottomRunnable(this), 100L);
    }

    public final boolean onBackPressed() {
        checkHelperInit();
        KeyboardHelper mHelper = this.mHelper;
        // The result is interceptBackPress's answer, passed back unchanged.
        return mHelper != null ? mHelper.interceptBackPress() : false;
    }

    public final void setChatRecyclerView(RecyclerView view) {
        chatRecyclerView = view;
    }

    public final void setEnableQuickInput(boolean enableQuickInput) {
        this.enableQuickInput = enableQuickInput;
    }

    public final void setInputText(boolean inputText) {
        this.inputText = inputText;
    }

    public final void setKeyboardPop(boolean keyboardPop) {
        this.keyboardPop = keyboardPop;
    }

    public final void setMBottomActionBar(RelativeLayout layout) {
        mBottomActionBar = layout;
    }

    public final void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    public final void setMEtText(HadEditText text) {
        mEtText = text;
    }

    public final void setMHelper(KeyboardHelper mHelper) {
        this.mHelper = mHelper;
    }

    public final void setMInputLayout(RelativeLayout mInputLayout) {
        this.mInputLayout = mInputLayout;
    }

    public final void setMIvEmotion(ImageView view) {
        mIvEmotion = view;
    }

    public final void setMIvTranslate(ImageView view) {
        mIvTranslate = view;
    }

    public final void setMKeyboardView(View view) {
        mKeyboardView = view;
    }

    public final void setMListener(ChatKeyboardListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Unlike setMListener, this setter runs checkHelperInit first and so throws before
     * initKeyboardHelper.
     */
    public final void setOnChatKeyBoardListener(ChatKeyboardListener listener) {
        checkHelperInit();
        mListener = listener;
    }

    public final void setTextSend(ImageView view) {
        textSend = view;
    }

    /**
     * Replaces any earlier helper with one built for the given activity. The state, visibility and
     * touch listeners receive this view, the two area listeners come from the caller, and the rest
     * are created without a view reference. Auto-popup is off, and build receives false.
     */
    public final void initKeyboardHelper(Activity activity, AreaEventListener areaEventListener, AreaEventTouchListener areaTouchListener) {
        KeyboardHelper.Builder builder = new KeyboardHelper.Builder(activity);
        builder.setKeyboardStateListener(new KeyboardListener(this));
        builder.setKeyboardResizeListener(new KeyboardResizeListener());
        builder.setAreaEventListener(areaEventListener);
        builder.setOnAreaEventTouchListener(areaTouchListener);
        builder.setKeyboardScrollListener(new KeyboardScrollListener());
        builder.setKeyboardVisibilityListener(new KeyboardVisibilityListener2(this));
        builder.setKeyboardEnterListener(new KeyboardEnterListener());
        builder.setKeyboardPanelListener(new KeyboardPanelListener());
        builder.setContentClickListener(new KeyboardContentClickListener());
        builder.setKeyboardTouchListener(new KeyboardTouchListener(this));
        builder.setAutoPopup(false);
        mHelper = builder.build(false);
    }

    /**
     * Has no members; a single instance is created with the class and held in Companion.
     */
    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Callback type held in mListener, for sent text and keyboard visibility; this class stores it
     * but calls neither method itself.
     */
    public interface ChatKeyboardListener {

        void onTextSend(String text);

        void onKeyboardVisibilityChanged(boolean show);
    }
}
