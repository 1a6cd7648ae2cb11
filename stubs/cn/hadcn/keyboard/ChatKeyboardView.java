/*
 * Stand-in for cn.hadcn.keyboard's ChatKeyboardView with the app's additions (translate button, quick-input
 * list, attachment menu, hold-to-talk button). The keyboard library is not served by any registry here; this
 * is a stand-in, written from its callers (App, the chat screens' keyboard listeners). init/hasKeyboard keep
 * the emoticon table in SharedPreferences (the default set is the app's EmojiFileNames table).
 */
package cn.hadcn.keyboard;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.hadcn.keyboard.emoticon.view.EmoticonLayout;
import cn.hadcn.keyboard.view.HadEditText;
import unnamed.EmoticonsKeyboard;
import unnamed.ChatSendClickListener;
import unnamed.EmojiFileNames;
import unnamed.EmojiTag;
import unnamed.KeyboardEmoticonListener;
import unnamed.TranslateToggleListener;

public class ChatKeyboardView extends LinearLayout {
    private static final String PREFS = "cn.hadcn.keyboard";
    private static final String KEY_EMOTICONS = "emoticons";

    /** The keyboard's listener: translate toggle, attachment menu, recording and send (names as the app calls them). */
    public interface lllllIllIIIIIll {
        /** Translate button state asked by the app's own handler; returns the new state. */
        boolean IlIllI();

        /** The translate view is toggled on or off. */
        void IlIlllIIIlI(boolean visible);

        /** An item of the attachment menu was picked. */
        void IllIIIIIIIlIllI(int id);

        /** A step of hold-to-talk recording. */
        void lllIlllIIIIlllI(IlIlllIIIlI action);

        /** Text to send. */
        void lllIlllIIIIllll(String text);
    }

    /** Steps of hold-to-talk recording. */
    public enum IlIlllIIIlI { START, RESTORE, READY_CANCEL, CANCELED, COMPLETE, PERMISSION_NOT_GRANTED }

    /** The same steps under the names the customer-care screen uses. */
    public enum RecordingAction { START, RESTORE, READY_CANCEL, CANCELED, COMPLETE, PERMISSION_NOT_GRANTED }

    /** The keyboard's listener under the names the customer-care screen uses. */
    public interface KeyboardActionListener {
        boolean isRecordingEnabled();

        void onTranslateViewToggled(boolean visible);

        void onMenuItemSelected(int id);

        void onRecordingAction(RecordingAction action);

        void onTextSend(String text);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static boolean isRecordingEnabled(KeyboardActionListener listener) {
                return false;
            }

            public static void onRecordingAction(KeyboardActionListener listener, RecordingAction action) {
            }
        }
    }

    private final Context mContext;
    private final RecyclerView quickInputRecyclerView;
    private final RelativeLayout mBottomActionBar;
    private final HadEditText mEtText;
    private final ImageView mIvVoice;
    private final ImageView mIvEmotion;
    private final EmoticonLayout emoticonPanel;
    private final ImageView mIvTranslate;
    private final ImageView mIvMenu;
    private final ImageView mIvSend;
    private final Map<Integer, CharSequence> menuItems = new LinkedHashMap<>();
    private lllllIllIIIIIll mListener;
    private boolean recordingEnabled = true;
    private boolean translateOn;
    private boolean recordOutside;

    public ChatKeyboardView(Context context) {
        this(context, null);
    }

    public ChatKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(VERTICAL);
        quickInputRecyclerView = new RecyclerView(context);
        quickInputRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        quickInputRecyclerView.setVisibility(GONE);
        addView(quickInputRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mBottomActionBar = new RelativeLayout(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        mIvVoice = button(context, 0xFF607D8B, "voice");
        mEtText = new HadEditText(context);
        mIvEmotion = button(context, 0xFFFFC107, "emoticons");
        mIvTranslate = button(context, 0xFF9E9E9E, "translate");
        mIvMenu = button(context, 0xFFFF9800, "more");
        mIvSend = button(context, 0xFF2196F3, "send");
        row.addView(mIvVoice, new LayoutParams(size, size));
        row.addView(mEtText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        for (View button : new View[]{mIvEmotion, mIvTranslate, mIvMenu, mIvSend}) {
            row.addView(button, new LayoutParams(size, size));
        }
        mBottomActionBar.addView(row, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mBottomActionBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emoticonPanel = new EmoticonLayout(context);
        emoticonPanel.setVisibility(GONE);
        addView(emoticonPanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (220 * getResources().getDisplayMetrics().density)));

        mIvSend.setOnClickListener(new ChatSendClickListener(this));
        mIvTranslate.setOnClickListener(new TranslateToggleListener(this));
        mIvMenu.setOnClickListener(v -> showMenu());
        mIvEmotion.setOnClickListener(v -> toggleEmoticons());
        mEtText.setOnClickListener(v -> emoticonPanel.setVisibility(GONE));
        mIvVoice.setOnTouchListener(this::onVoiceTouch);
    }

    private static ImageView button(Context context, int color, String label) {
        ImageView view = new ImageView(context);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFF4CAF50));
        states.addState(new int[0], new ColorDrawable(color));
        view.setImageDrawable(states);
        view.setContentDescription(label);
        return view;
    }

    // ---- emoticon table ----

    /** Whether init has stored the emoticon table on this device. */
    public static boolean hasKeyboard(Context context) {
        return prefs(context).contains(KEY_EMOTICONS);
    }

    /** Stores the emoticon table: the default set when useDefault, then the given emoticons. */
    public static void init(Context context, boolean useDefault, List<? extends EmojiTag> emoticons) {
        StringBuilder table = new StringBuilder();
        if (useDefault) {
            for (String entry : EmojiFileNames.fileNames) {
                int comma = entry.indexOf(',');
                EmojiTag tag = new EmojiTag();
                tag.name = entry.substring(0, comma);
                tag.iconUri = "assets://" + tag.name;
                tag.tag = entry.substring(comma + 1);
                append(table, tag);
            }
        }
        if (emoticons != null) {
            for (EmojiTag tag : emoticons) {
                append(table, tag);
            }
        }
        prefs(context).edit().putString(KEY_EMOTICONS, table.toString()).apply();
    }

    /** The stored emoticon table. */
    public static List<EmojiTag> readEmoticons(Context context) {
        List<EmojiTag> list = new ArrayList<>();
        String table = prefs(context).getString(KEY_EMOTICONS, "");
        for (String line : table.split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            String[] f = line.split("\t", -1);
            EmojiTag tag = new EmojiTag();
            tag.eventType = Long.parseLong(f[0]);
            tag.tag = f[1];
            tag.iconUri = f[2];
            tag.name = f[3];
            list.add(tag);
        }
        return list;
    }

    private static void append(StringBuilder table, EmojiTag tag) {
        table.append(tag.getEventType()).append('\t').append(clean(tag.getTag())).append('\t')
                .append(clean(tag.getIconUri())).append('\t').append(clean(tag.getName())).append('\n');
    }

    private static String clean(String s) {
        return s == null ? "" : s.replace('\t', ' ').replace('\n', ' ');
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- translate flag, as the keyboard's own click listeners reach it ----

    public static boolean IlIlllIIIlI(ChatKeyboardView view) {
        return view.translateOn;
    }

    public static void lllIlllIIIIlllI(ChatKeyboardView view, boolean on) {
        view.translateOn = on;
    }

    // ---- members the app calls ----

    public Context getMContext() {
        return mContext;
    }

    public HadEditText getMEtText() {
        return mEtText;
    }

    public ImageView getMIvTranslate() {
        return mIvTranslate;
    }

    public RelativeLayout getMBottomActionBar() {
        return mBottomActionBar;
    }

    public RecyclerView getQuickInputRecyclerView() {
        return quickInputRecyclerView;
    }

    public lllllIllIIIIIll getMListener() {
        return mListener;
    }

    public void setMListener(lllllIllIIIIIll listener) {
        mListener = listener;
        recordingEnabled = true;
    }

    /** Hands the events to a listener with the customer-care names; recording is on only where it says so. */
    public void setKeyboardActionListener(KeyboardActionListener listener) {
        mListener = new lllllIllIIIIIll() {
            @Override
            public boolean IlIllI() {
                return translateOn;
            }

            @Override
            public void IlIlllIIIlI(boolean visible) {
                listener.onTranslateViewToggled(visible);
            }

            @Override
            public void IllIIIIIIIlIllI(int id) {
                listener.onMenuItemSelected(id);
            }

            @Override
            public void lllIlllIIIIlllI(IlIlllIIIlI action) {
                listener.onRecordingAction(RecordingAction.valueOf(action.name()));
            }

            @Override
            public void lllIlllIIIIllll(String text) {
                listener.onTextSend(text);
            }
        };
        recordingEnabled = listener.isRecordingEnabled();
        mIvVoice.setVisibility(recordingEnabled ? VISIBLE : GONE);
    }

    /** Opens the emoticon panel in place of the soft keyboard, or closes it. */
    private void toggleEmoticons() {
        boolean open = emoticonPanel.getVisibility() != VISIBLE;
        if (open) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mEtText.getWindowToken(), 0);
            }
            emoticonPanel.setContents(new EmoticonsKeyboard.Builder().setEmoticonList(readEmoticons(mContext)).build(),
                    new KeyboardEmoticonListener(this));
        }
        emoticonPanel.setVisibility(open ? VISIBLE : GONE);
        mIvEmotion.setSelected(open);
    }

    /** Hides the soft keyboard and the emoticon panel. */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtText.getWindowToken(), 0);
        }
        emoticonPanel.setVisibility(GONE);
        mIvEmotion.setSelected(false);
    }

    /** Collapses the keyboard's panels (the same as hideKeyboard). */
    public void collapse() {
        hideKeyboard();
    }

    /** Sends what the input field holds, as the send button does. */
    public void sendMessage() {
        mIvSend.performClick();
    }

    /** Sets the translate button's state. */
    public void setTranslateVisible(boolean visible) {
        translateOn = visible;
        mIvTranslate.setSelected(visible);
    }

    /** Shows or hides the quick-input list above the input bar. */
    public void setEnableQuickInput(boolean enable) {
        quickInputRecyclerView.setVisibility(enable ? VISIBLE : GONE);
    }

    /** Adds an item to the attachment menu; picking it hands its id to the listener. */
    public void addMenuItem(int id, CharSequence title) {
        menuItems.put(id, title);
    }

    private void showMenu() {
        PopupMenu popup = new PopupMenu(mContext, mIvMenu);
        for (Map.Entry<Integer, CharSequence> item : menuItems.entrySet()) {
            popup.getMenu().add(0, item.getKey(), 0, item.getValue());
        }
        popup.setOnMenuItemClickListener(item -> {
            if (mListener != null) {
                mListener.IllIIIIIIIlIllI(item.getItemId());
            }
            return true;
        });
        popup.show();
    }

    // Hold to talk: down starts, leaving the button offers cancel, coming back restores, up completes or cancels.
    private boolean onVoiceTouch(View v, MotionEvent event) {
        if (mListener == null || !recordingEnabled) {
            return false;
        }
        boolean inside = event.getX() >= 0 && event.getY() >= 0 && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    mListener.lllIlllIIIIlllI(IlIlllIIIlI.PERMISSION_NOT_GRANTED);
                    return false;
                }
                recordOutside = false;
                v.setBackgroundColor(Color.LTGRAY);
                mListener.lllIlllIIIIlllI(IlIlllIIIlI.START);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (inside == recordOutside) {
                    recordOutside = !inside;
                    mListener.lllIlllIIIIlllI(inside ? IlIlllIIIlI.RESTORE : IlIlllIIIlI.READY_CANCEL);
                }
                return true;
            case MotionEvent.ACTION_UP:
                v.setBackgroundColor(Color.TRANSPARENT);
                mListener.lllIlllIIIIlllI(inside ? IlIlllIIIlI.COMPLETE : IlIlllIIIlI.CANCELED);
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.setBackgroundColor(Color.TRANSPARENT);
                mListener.lllIlllIIIIlllI(IlIlllIIIlI.CANCELED);
                return true;
            default:
                return true;
        }
    }
}
