/*
 * Binds the customer-care chat history list. Each message type is mapped to its own row layout,
 * and every row first gets its time, avatar and delivery status before a binder for its type fills
 * in the content. Voice playback is tracked by the shared playPosition field together with each
 * item's isPlaying flag. onVoiceClick either stops the current row or clears the previous one, and
 * startPlayback records the new position and starts VoicePlayer. Translation is a round trip:
 * translateMessage marks the item and calls the listener, and onTranslateResult stores the outcome
 * on the matching item and refreshes that row. Row state is rebuilt from item fields on every
 * bind, so handlers change the item and then notify the adapter.
 */
package com.obnotro.pure.mvvm.msg.customer

import android.graphics.drawable.AnimationDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnotro.pure.R
import com.obnotro.pure.core.UserInfo
import com.obnotro.pure.model.VoiceMsgInfo
import com.obnotro.pure.model.response.ChatHistoryData
import com.obnotro.pure.model.response.TranslateTextResponse
import com.obnotro.pure.widgets.AutoLinkStyleTextView
import unnamed.AppState
import unnamed.Analytics
import unnamed.MessageType.Type as MessageType
import unnamed.ClickCallbackHolder
import unnamed.ContentClickListener
import unnamed.CustomerCareClick
import unnamed.DateFormatter
import unnamed.DrawableUtils
import unnamed.GlideApp
import unnamed.GlideRequestOptions
import unnamed.LoginManagerHolder
import unnamed.ImageRequest
import unnamed.SystemAutoReplyClickListener
import unnamed.PositionChangeAction
import unnamed.ViewClickListener
import unnamed.ViewUtils
import unnamed.VoicePlayCompleteListener
import unnamed.VoicePlayer
import unnamed.setSpannableString
import unnamed.setSafeOnClickListener

/**
 * Customer Care 适配器 - 处理多种消息类型的展示逻辑（语音播放、翻译、视频展示等）
 */
class CustomerCareAdapter(data: MutableList<ChatHistoryData>) : BaseMultiItemQuickAdapter<ChatHistoryData, BaseViewHolder>(data) {

    /**
     * Static wrappers that take the adapter as an explicit argument and delegate to its listener,
     * playPosition, translateMessage or onVoiceClick.
     */
    companion object {
        @JvmStatic
        fun getListener(adapter: CustomerCareAdapter): MessageActionListener? = adapter.listener

        @JvmStatic
        fun setPlayPosition(adapter: CustomerCareAdapter, position: Int) {
            // Writes only the field and does not notify the adapter, so no row is redrawn until
            // another notify call happens.
            adapter.playPosition = position
        }

        @JvmStatic
        fun translateStatic(adapter: CustomerCareAdapter, holder: BaseViewHolder, item: ChatHistoryData) = adapter.translateMessage(holder, item)

        @JvmStatic
        fun togglePlayStatic(adapter: CustomerCareAdapter, holder: BaseViewHolder, item: ChatHistoryData) = adapter.onVoiceClick(holder, item)
    }

    /**
     * Receives translate requests from translateMessage. Because the call is null-safe, no
     * translation is requested while this is unset.
     */
    var listener: MessageActionListener? = null

    /**
     * Adapter position of the row whose voice message is playing, or -1 when none is. onVoiceClick
     * compares it with helper.adapterPosition to decide whether a tap stops playback or switches
     * to another row.
     */
    var playPosition: Int = -1
    /**
     * Read by bindCommonActions to show or hide iv_close_translate. The setter redraws every row
     * so that rows already bound pick up the change.
     */
    var hideStatus: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Registers sixteen item types, each paired with a layout resource id. The base adapter
     * inflates the layout registered for an item's type.
     */
    init {
        addItemType(1, 2131493057)
        addItemType(2, 2131493050)
        addItemType(3, 2131493056)
        addItemType(4, 2131493049)
        addItemType(5, 2131493058)
        addItemType(6, 2131493051)
        addItemType(7, 2131493059)
        addItemType(8, 2131493052)
        addItemType(13, 2131493055)
        addItemType(14, 2131493048)
        addItemType(9, 2131493060)
        addItemType(15, 2131493063)
        addItemType(11, 2131493061)
        addItemType(12, 2131493053)
        addItemType(17, 2131493062)
        addItemType(16, 2131493054)
    }

    /**
     * Every row gets time and status binding first. msgType then selects the content binder, and a
     * type that no branch matches gets only the time and status binding.
     */
    override fun convert(helper: BaseViewHolder, item: ChatHistoryData) {
        bindTimeAndStatus(helper, item)
        when (item.msgType) {
            MessageType.TEXT.value, MessageType.SYSTEM.value -> bindText(helper, item)
            MessageType.VIDEO.value -> bindVideo(helper, item)
            MessageType.VOICE.value -> bindVoice(helper, item)
            MessageType.IMAGE.value, MessageType.AUTO_REPLY_IMAGE.value -> bindImage(helper, item)
            MessageType.GIFT.value -> bindGift(helper, item)
            MessageType.THANKS_MSG.value -> bindThanks(helper, item)
            15 -> bindAutoLinkText(helper, item)
            MessageType.RANK.value, MessageType.VIP.value, MessageType.RECHARGE.value -> bindNoticeText(helper, item)
            MessageType.CALL.value -> bindCall(helper, item)
        }
    }

    /**
     * Shared header binding for all rows: timestamp, avatar, and delivery state for messages the
     * current user sent.
     */
    fun bindTimeAndStatus(helper: BaseViewHolder, item: ChatHistoryData) {
        // An stime of 0 means the item has no timestamp, so the time label is removed from the
        // layout.
        if (item.stime == 0L) {
            ViewUtils.setVisibility(helper.getView<View>(R.id.tv_time_chat), View.GONE)
        } else {
            ViewUtils.setVisibility(helper.getView<View>(R.id.tv_time_chat), View.VISIBLE)
            helper.setText(R.id.tv_time_chat, DateFormatter.formatDateMinute(item.stime))
        }

        // Rows with msgType 9, 15 or CALL skip avatar loading, the avatar click registration and
        // the iv_auth handling.
        if (item.msgType != 9 &&
            item.msgType != 15 &&
            item.msgType != MessageType.CALL.value) {
            if (isSelfMessage(item)) {
                // Own messages load the logged-in user's head URL with a circle crop. All other
                // senders get the fixed customer-care avatar.
                LoginManagerHolder.getInstance().loadImage(mContext, ImageRequest.ImageRequestBuilder().apply {
                    setUrl(UserInfo.INSTANCE.headUrl)
                    circleCrop()
                    setImageView(helper.getView<ImageView>(R.id.iv_head))
                    setOverrideWidth(3)
                }.build())
            } else {
                helper.setImageResource(R.id.iv_head, R.drawable.icon_customer_care_avatar)
            }
            // Registering a child click sends avatar taps to the base adapter's item-child click
            // listener.
            helper.addOnClickListener(R.id.iv_head)
            ViewUtils.setVisibility(helper.getView<View>(R.id.iv_auth), View.GONE)
        }

        // Delivery state of own messages: status 2 shows the read mark and hides the failure text,
        // status 1 does the reverse, and status 0 hides both.
        if (isSelfMessage(item)) {
            if (item.msgStatus == 2) {
                helper.setVisible(R.id.iv_status_read, true)
                helper.setGone(R.id.tv_failer_content, false)
            } else if (item.msgStatus == 1) {
                helper.setGone(R.id.iv_status_read, false)
                helper.setVisible(R.id.tv_failer_content, true)
            } else if (item.msgStatus == 0) {
                ViewUtils.setVisibility(helper.getView<View>(R.id.iv_status_read), View.GONE)
                ViewUtils.setVisibility(helper.getView<View>(R.id.tv_failer_content), View.GONE)
            }
            // The failure text is made clickable for every own message, whatever its status.
            helper.addOnClickListener(R.id.tv_failer_content)
        } else {
            // Incoming messages never show the read mark or the failure text.
            ViewUtils.setVisibility(helper.getView<View>(R.id.tv_failer_content), View.GONE)
            ViewUtils.setVisibility(helper.getView<View>(R.id.iv_status_read), View.GONE)
        }
    }

    /**
     * Fills the text content for plain and system messages. The long-press target depends on who
     * sent the message.
     */
    fun bindText(helper: BaseViewHolder, item: ChatHistoryData) {
        when (item.msgType) {
            MessageType.FRIENDS.value -> helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.emoji_customer_care_29))
            MessageType.TEXT.value -> helper.setText(R.id.txt_chat_item_content, item.msg)
            MessageType.SYSTEM.value -> {
                // In system messages, each of the three auto-reply phrases taken from string
                // resources is colored #ED4358 and tied to its own click action object.
                val ss = SpannableString(item.msg)
                val autoReplyFirst = mContext.getString(R.string.system_auto_reply_1)
                val autoReplySecond = mContext.getString(R.string.system_auto_reply_2)
                ss.setSpannableString(item.msg, autoReplyFirst, "#ED4358") { CustomerCareClick(this).invoke() }
                ss.setSpannableString(item.msg, autoReplySecond, "#ED4358") { SystemAutoReplyClickListener(this).invoke() }
                ss.setSpannableString(item.msg,
                    mContext.getString(R.string.system_auto_reply_3),
                    "#ED4358"
                ) { PositionChangeAction(this).invoke() }
                helper.setText(R.id.txt_chat_item_content, ss)
                helper.getView<TextView>(R.id.txt_chat_item_content).setLineSpacing(0f, 1.2f)
                // LinkMovementMethod is needed for the clickable spans to receive touch events.
                // Without it the highlighted phrases would not respond to taps.
                helper.getView<TextView>(R.id.txt_chat_item_content).movementMethod = LinkMovementMethod.getInstance()
            }
            else -> helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.unsupported_message_tip))
        }

        // Own messages use the text view as the long-press target. Other messages use
        // ll_parent_voice.
        if (isSelfMessage(item)) {
            helper.addOnLongClickListener(R.id.txt_chat_item_content)
        } else {
            helper.addOnLongClickListener(R.id.ll_parent_voice)
        }

        bindCommonActions(helper, item)
    }

    /**
     * Loads the video thumbnail and registers a click on the container and a long press on the
     * content image.
     */
    fun bindVideo(helper: BaseViewHolder, item: ChatHistoryData) {
        helper.addOnClickListener(R.id.fl_video_container)
        helper.addOnLongClickListener(R.id.ll_chat_content_img)

        // Messages that start with "http" are loaded with a white spinning placeholder. Any other
        // message string is loaded with no placeholder.
        if (item.msg.startsWith("http") || item.msg.startsWith("https")) {
            val options = GlideRequestOptions()
                .placeholder(CircularProgressDrawable(mContext).apply {
                    strokeWidth = 5f
                    centerRadius = 30f
                    setColorSchemeColors(ContextCompat.getColor(mContext, R.color.white))
                    start()
                })
            GlideApp.with(mContext).applyDefaultRequestOptions(options).load(item.msg)
                .into(helper.getView<ImageView>(R.id.video_thumbnails))
        } else {
            GlideApp.with(mContext).asDrawable().load(item.msg)
                .into(helper.getView<ImageView>(R.id.video_thumbnails))
        }
    }

    /**
     * Shows the voice duration and a still or animated voice icon, then wires up the click,
     * translate and long-press handlers.
     */
    fun bindVoice(helper: BaseViewHolder, item: ChatHistoryData) {
        // Binding mutates info.time. When the stored time contains the ″ mark, its last character
        // is cut off before ″ is appended again for display. Example: "12″" becomes "12" and is
        // shown as "12″", so binding the same item again does not double the mark.
        item.info?.let { info ->
            if (!TextUtils.isEmpty(info.time) && info.time.contains("″")) {
                info.time = info.time.substring(0, info.time.length - 1)
            }
            // Duration is hidden for own messages whose msgStatus is non-zero. It is shown for own
            // messages with status 0 and for all incoming messages.
            if (isSelfMessage(item) && item.msgStatus != 0) {
                helper.setGone(R.id.tv_voice_time, false)
            } else {
                helper.setGone(R.id.tv_voice_time, true)
                helper.setText(R.id.tv_voice_time, "${info.time}″")
            }
        }

        // A playing item gets the animated list drawable for its side, which is started right
        // away. The cast throws if the drawable set on iv_voice is not an AnimationDrawable.
        if (item.isPlaying) {
            if (isSelfMessage(item)) {
                helper.setImageResource(R.id.iv_voice, R.drawable.audio_animation_right_list)
            } else {
                helper.setImageResource(R.id.iv_voice, R.drawable.audio_animation_left_list)
            }
            val ad = helper.getView<ImageView>(R.id.iv_voice).drawable
            (ad as AnimationDrawable).start()
        } else {
            if (isSelfMessage(item)) {
                helper.setImageResource(R.id.iv_voice, R.drawable.right_voice)
            } else {
                helper.setImageResource(R.id.iv_voice, R.drawable.left_voice)
            }
        }

        // Taps on the whole content root go through setSafeOnClickListener to a
        // ContentClickListener built from this adapter, the holder and the item.
        helper.getView<View>(R.id.single_chat_item_content_root).setSafeOnClickListener { ContentClickListener(this, helper, item).invoke(it) }
        bindCommonActions(helper, item)

        if (isSelfMessage(item)) {
            helper.addOnLongClickListener(R.id.single_chat_item_content_root)
        } else {
            helper.addOnLongClickListener(R.id.ll_parent_voice)
        }
    }

    /**
     * Both image types load item.msg as the URL. The auto-reply variant adds override(25, 3) and a
     * cross-fade, and it shows the lock overlay that plain images hide.
     */
    fun bindImage(helper: BaseViewHolder, item: ChatHistoryData) {
        if (item.msgType == MessageType.IMAGE.value) {
            LoginManagerHolder.getInstance().loadImage(mContext, ImageRequest.ImageRequestBuilder().apply {
                setUrl(item.msg)
                setImageView(helper.getView<ImageView>(R.id.iv_chat_content))
                setOverrideWidth(3)
            }.build())
            helper.getView<View>(R.id.img_chat_item_pic_lock).visibility = View.GONE
        } else if (item.msgType == MessageType.AUTO_REPLY_IMAGE.value) {
            LoginManagerHolder.getInstance().loadImage(mContext, ImageRequest.ImageRequestBuilder().apply {
                setUrl(item.msg)
                this.override(25, 3)
                enableCrossFade()
                setImageView(helper.getView<ImageView>(R.id.iv_chat_content))
                setOverrideWidth(3)
            }.build())
            helper.getView<View>(R.id.img_chat_item_pic_lock).visibility = View.VISIBLE
        }
        helper.addOnClickListener(R.id.iv_chat_content)
        helper.addOnLongClickListener(R.id.iv_chat_content)
    }

    /**
     * info must be non-null here, because the !! operator throws otherwise. The gift name falls
     * back to gname when name is empty, and the count falls back to 1. Example: name "" with gname
     * "Rose" and number 3 gives the arguments "Rose" and "3". Incoming messages use send_you_gift
     * and own messages use send_gift.
     */
    fun bindGift(helper: BaseViewHolder, item: ChatHistoryData) {
        val text = mContext.getString(
            if (!isSelfMessage(item)) R.string.send_you_gift
            else R.string.send_gift,
            if (!TextUtils.isEmpty(item.info!!.name)) item.info!!.name else item.info!!.gname,
            (item.info?.number ?: 1).toString()
        )
        helper.setText(R.id.tv_gift, text)

        // The gift icon uses gift_temp_img both as the placeholder and as the error image.
        LoginManagerHolder.getInstance().loadImage(mContext, ImageRequest.ImageRequestBuilder().apply {
            setUrl(item.info!!.gicon)
            setPlaceholderResId(R.drawable.gift_temp_img)
            error(R.drawable.gift_temp_img)
            setImageView(helper.getView<ImageView>(R.id.iv_head_left))
            setOverrideWidth(3)
        }.build())

        helper.addOnClickListener(R.id.ll_parent)
        helper.addOnLongClickListener(R.id.ll_parent)
    }

    /**
     * Both branches set the same text. The click callback is attached only when neither
     * AppState.INSTANCE.isFemale() nor UserInfo.INSTANCE.isPremium is true.
     */
    fun bindAutoLinkText(helper: BaseViewHolder, item: ChatHistoryData) {
        if (AppState.INSTANCE.isFemale() || UserInfo.INSTANCE.isPremium) {
            helper.getView<AutoLinkStyleTextView>(R.id.customer_care).setText(R.string.check_nearby_para)
        } else {
            helper.getView<AutoLinkStyleTextView>(R.id.customer_care).setText(R.string.check_nearby_para)
            helper.getView<AutoLinkStyleTextView>(R.id.customer_care).setOnClickCallBack(ClickCallbackHolder(helper))
        }
    }

    /**
     * Builds the call summary text and its left icon from info.call_type, cstatus, duration and
     * time.
     */
    fun bindCall(helper: BaseViewHolder, item: ChatHistoryData) {
        // Resets the status label first (visible, no background, default left drawable with -1)
        // before the call-specific styling is applied.
        helper.setVisible(R.id.tv_call_status, true)
        helper.setBackgroundRes(R.id.tv_call_status, 0)
        DrawableUtils.setLeftDrawableDefault(helper.getView<View>(R.id.tv_call_status) as TextView, -1)

        if (item.msgType == MessageType.CALL.value) {
            helper.setBackgroundRes(R.id.tv_call_status, R.drawable.call_message_item_bg)
            // A call_type of 0 counts as an outgoing call, and any other value counts as incoming.
            val isOutCall = item.info!!.call_type == 0
            var drawableLeft: Int
            // Icon choice: when cstatus is 0, or cstatus is non-zero with a positive duration, the
            // normal outcall or incall icon is used. A non-zero cstatus with no duration uses the
            // "gone" variant. Example: cstatus 3, duration 0 and call_type 1 give call_in_gone.
            if (item.info!!.cstatus != 0) {
                if (item.info!!.duration > 0) {
                    drawableLeft = if (isOutCall) R.drawable.outcall else {
                        R.drawable.incall
                    }
                } else {
                    drawableLeft = if (isOutCall) R.drawable.call_out_gone else {
                        R.drawable.call_in_gone
                    }
                }
            } else {
                drawableLeft = if (isOutCall) R.drawable.outcall else {
                    R.drawable.incall
                }
            }
            // cstatus 0 formats a completed call with its duration, and 1, 2 and 3 format
            // rejected, cancelled and failed calls. Any other value is completed if duration > 0
            // and missed otherwise, and uses video_call_received as the incoming label. info.time
            // is parsed with toInt, which throws if the string is not an integer.
            when (item.info!!.cstatus) {
                // The formatted summary is written back into item.msg, so the item's message text
                // is replaced on every bind.
                0 -> item.msg = mContext.getString(
                    R.string.match_video_chat_completed,
                    mContext.getString(if (isOutCall) R.string.video_call_outgoing else R.string.video_call_incoming),
                    DateFormatter.formatDuration(item.info!!.duration), DateFormatter.formatDateMinute(item.info!!.time.toInt().toLong()))
                1 -> item.msg = mContext.getString(
                    R.string.match_video_chat_rejected,
                    mContext.getString(if (isOutCall) R.string.video_call_outgoing else R.string.video_call_incoming),
                    DateFormatter.formatDateMinute(item.info!!.time.toInt().toLong()))
                2 -> item.msg = mContext.getString(
                    R.string.match_video_chat_cancelled,
                    mContext.getString(if (isOutCall) R.string.video_call_outgoing else R.string.video_call_incoming),
                    DateFormatter.formatDateMinute(item.info!!.time.toInt().toLong()))
                3 -> item.msg = mContext.getString(
                    R.string.match_video_chat_failed,
                    mContext.getString(if (isOutCall) R.string.video_call_outgoing else R.string.video_call_incoming),
                    DateFormatter.formatDateMinute(item.info!!.time.toInt().toLong()))
                else -> {
                    if (item.info!!.duration > 0) {
                        item.msg = mContext.getString(
                            R.string.match_video_chat_completed,
                            mContext.getString(if (isOutCall) R.string.video_call_outgoing else R.string.video_call_received),
                            DateFormatter.formatDuration(item.info!!.duration), DateFormatter.formatDateMinute(item.info!!.time.toInt().toLong()))
                    } else {
                        item.msg = mContext.getString(
                            R.string.match_video_chat_missed,
                            mContext.getString(if (isOutCall) R.string.video_call_outgoing else R.string.video_call_received),
                            DateFormatter.formatDateMinute(item.info!!.time.toInt().toLong()))
                    }
                }
            }
            // The text and the direction icon are applied only when the composed message is
            // non-empty.
            if (!TextUtils.isEmpty(item.msg)) {
                helper.setText(R.id.tv_call_status, item.msg)
                DrawableUtils.setLeftDrawableDefault(helper.getView<View>(R.id.tv_call_status) as TextView, drawableLeft)
            }
        } else {
            helper.setText(R.id.tv_call_status, item.msg)
        }
    }

    /**
     * Notice rows fill in the current user's name from UserInfo, not the sender's. RANK also reads
     * info.rank and needs info to be non-null.
     */
    fun bindNoticeText(helper: BaseViewHolder, item: ChatHistoryData) {
        when (item.msgType) {
            MessageType.RANK.value -> {
                helper.setText(R.id.txt_chat_item_content,
                    mContext.getString(R.string.congratulations_power_level1_able,
                        UserInfo.INSTANCE.name, item.info!!.rank.toString()))
                helper.setBackgroundRes(R.id.tv_go_see, R.drawable.shape_bg_get_gift_pressed)
                helper.setText(R.id.tv_go_see, mContext.getString(R.string.emoji_rank_7))
            }
            MessageType.VIP.value -> {
                helper.setText(R.id.txt_chat_item_content,
                    mContext.getString(R.string.congratulations_vip2_able, UserInfo.INSTANCE.name))
                helper.setBackgroundRes(R.id.tv_go_see, R.drawable.chat_top_vip_tag_bg)
                helper.setText(R.id.tv_go_see, mContext.getString(R.string.emoji_rank_8))
            }
            MessageType.RECHARGE.value -> {
                helper.setText(R.id.txt_chat_item_content,
                    mContext.getString(R.string.recharge_urgent_match, UserInfo.INSTANCE.name))
                helper.setBackgroundRes(R.id.tv_go_see, R.drawable.shape_bg_get_gift_pressed)
                helper.setText(R.id.tv_go_see, mContext.getString(R.string.emoji_rank_4))
            }
        }
        // The whole row takes long presses, and the tv_go_see button takes clicks through the base
        // adapter's child listeners.
        helper.addOnLongClickListener(R.id.single_chat_item_content_root)
        helper.addOnClickListener(R.id.tv_go_see)
    }

    fun bindThanks(helper: BaseViewHolder, item: ChatHistoryData) {
        // Where highLightStr does not occur in msg, indexOf returns -1 and no span is set.
        if (item.info != null && item.info!!.highLightStr != null) {
            // Only the first occurrence of highLightStr is colored, using yellow_ffda45.
            val spannableStr = SpannableStringBuilder(item.msg)
            val start = item.msg.indexOf(item.info!!.highLightStr)
            if (start >= 0) {
                spannableStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.yellow_ffda45)),
                    start, start + item.info!!.highLightStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            helper.setText(R.id.txt_chat_item_content, spannableStr)
        } else {
            helper.setText(R.id.txt_chat_item_content, item.msg)
        }
    }

    /**
     * Renders the translation area from item.info and wires the translate and refresh buttons,
     * both to the same ViewClickListener for this holder and item.
     */
    fun bindCommonActions(helper: BaseViewHolder, item: ChatHistoryData) {
        // Visibility of the close icon follows the adapter-wide hideStatus flag.
        ViewUtils.setVisibility(helper.getView<View>(R.id.iv_close_translate), if (hideStatus) View.GONE else View.VISIBLE)

        ViewUtils.setOnClickListener(helper.getView<View>(R.id.tv_translate), ViewClickListener(this, helper, item))
        ViewUtils.setOnClickListener(helper.getView<View>(R.id.tv_refresh), ViewClickListener(this, helper, item))

        // States: null info shows only the translate button, and a stored translation shows the
        // translated text. An empty translation shows progress or the button, depending on
        // isTranslating. A failure, or a translateStr equal to "&null;", shows the refresh button.
        if (item.info == null) {
            ViewUtils.setVisibility(helper.getView<View>(R.id.tv_translate), View.VISIBLE)
            ViewUtils.setVisibility(helper.getView<View>(R.id.pb_translate_working), View.GONE)
            ViewUtils.setVisibility(helper.getView<View>(R.id.tv_translate_content), View.GONE)
            ViewUtils.setVisibility(helper.getView<View>(R.id.tv_refresh), View.GONE)
            ViewUtils.setImageResource(helper.getView<View>(R.id.iv_close_translate), 0)
        } else if (!item.info!!.isTranslateFail && !TextUtils.equals("&null;", item.info!!.translateStr)) {
            if (!TextUtils.isEmpty(item.info!!.translateStr)) {
                // isTranslating is cleared once text has arrived, so a later bind does not bring
                // the progress bar back.
                item.info!!.isTranslating = false
                ViewUtils.setVisibility(helper.getView<View>(R.id.tv_translate), View.GONE)
                ViewUtils.setVisibility(helper.getView<View>(R.id.pb_translate_working), View.GONE)
                ViewUtils.setVisibility(helper.getView<View>(R.id.tv_refresh), View.GONE)
                ViewUtils.setVisibility(helper.getView<View>(R.id.tv_translate_content), View.VISIBLE)
                ViewUtils.setImageResource(helper.getView<View>(R.id.iv_close_translate), R.drawable.icon_translate_close)
                ViewUtils.setText(helper.getView<TextView>(R.id.tv_translate_content), item.info!!.translateStr)
            } else {
                // No translation yet: show progress while translating, otherwise the translate button
                if (item.info!!.isTranslating) {
                    ViewUtils.setVisibility(helper.getView<View>(R.id.tv_translate), View.GONE)
                    ViewUtils.setVisibility(helper.getView<View>(R.id.pb_translate_working), View.VISIBLE)
                    ViewUtils.setImageResource(helper.getView<View>(R.id.iv_close_translate), R.drawable.icon_translate_close)
                } else {
                    ViewUtils.setVisibility(helper.getView<View>(R.id.tv_translate), View.VISIBLE)
                    ViewUtils.setVisibility(helper.getView<View>(R.id.pb_translate_working), View.GONE)
                }
                ViewUtils.setVisibility(helper.getView<View>(R.id.tv_translate_content), View.GONE)
                ViewUtils.setVisibility(helper.getView<View>(R.id.tv_refresh), View.GONE)
            }
        } else {
            // The flag is also cleared on failure, so the row shows refresh instead of a spinner
            // that never stops.
            item.info!!.isTranslating = false
            ViewUtils.setVisibility(helper.getView<View>(R.id.tv_translate), View.GONE)
            ViewUtils.setVisibility(helper.getView<View>(R.id.pb_translate_working), View.GONE)
            ViewUtils.setVisibility(helper.getView<View>(R.id.tv_translate_content), View.GONE)
            ViewUtils.setVisibility(helper.getView<View>(R.id.tv_refresh), View.VISIBLE)
            ViewUtils.setImageResource(helper.getView<View>(R.id.iv_close_translate), R.drawable.icon_translate_close)
        }
    }

    /**
     * Example: while row 2 plays, tapping row 5 clears row 2, stops the player, redraws row 2,
     * then starts row 5 and redraws it. Tapping row 5 again matches playPosition and stops
     * playback.
     */
    fun onVoiceClick(helper: BaseViewHolder, item: ChatHistoryData) {
        // Tapping the row that is playing stops playback, resets the position to -1 and redraws
        // every row.
        if (playPosition == helper.adapterPosition) {
            playPosition = -1
            item.isPlaying = false
            VoicePlayer.getInstance().stop()
            notifyDataSetChanged()
            return
        }

        // The bounds check skips the previous item when the stored position is -1 or no longer
        // inside the list.
        if (playPosition >= 0 && playPosition < mData.size) {
            val prevItem = mData[playPosition]!!
            prevItem.isPlaying = false
            // The player is stopped only when it is still playing the previous item's source.
            if (VoicePlayer.getInstance().isPlaying(prevItem.msg)) {
                VoicePlayer.getInstance().stop()
            }
            notifyItemChanged(playPosition)
        }

        // startPlayback sets playPosition and isPlaying before the row is redrawn, so bindVoice
        // draws it as playing.
        startPlayback(helper, item)

        notifyItemChanged(helper.adapterPosition)
    }

    /**
     * Gives immediate feedback by switching the row's views to progress directly, then hands the
     * item to the listener. The result comes back through onTranslateResult.
     */
    fun translateMessage(holder: BaseViewHolder, item: ChatHistoryData) {
        Analytics.getInstance().trackEvent("click_to_translate_from_message")
        // An empty VoiceMsgInfo is created when info is missing, so isTranslating can be stored
        // and read back by bindCommonActions on later binds.
        if (item.info == null) {
            item.info = VoiceMsgInfo("")
        }
        item.info!!.isTranslating = true
        ViewUtils.setVisibility(holder.getView<View>(R.id.pb_translate_working), View.VISIBLE)
        ViewUtils.setVisibility(holder.getView<View>(R.id.tv_translate), View.GONE)
        ViewUtils.setVisibility(holder.getView<View>(R.id.tv_refresh), View.GONE)
        ViewUtils.setVisibility(holder.getView<View>(R.id.tv_translate_content), View.GONE)
        listener?.onTranslate(item)
    }

    /**
     * Finds the item by comparing mid with the response's msgId and stores the translated text and
     * the failure flag. Only the first match is updated. If nothing matches, nothing changes.
     */
    fun onTranslateResult(isTranslateFail: Boolean, translateTextResponse: TranslateTextResponse) {
        val data = this.data
        for (i in data.indices) {
            val chatHistoryData = data[i]!!
            if (TextUtils.equals(chatHistoryData.mid, translateTextResponse.msgId)) {
                if (chatHistoryData.info == null) {
                    chatHistoryData.info = VoiceMsgInfo("")
                }
                chatHistoryData.info!!.run {
                    this.translateStr = translateTextResponse.translatedText
                    this.isTranslateFail = isTranslateFail
                }
                // Redrawing the row lets bindCommonActions switch it from progress to the text or
                // the refresh state.
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Marks this row as the playing one, switches iv_voice to the animated drawable for its side,
     * starts the animation, then plays item.msg.
     */
    fun startPlayback(helper: BaseViewHolder, item: ChatHistoryData) {
        playPosition = helper.adapterPosition
        item.isPlaying = true
        // The background of iv_voice is cleared so only the animation drawable is visible.
        helper.setBackgroundRes(R.id.iv_voice, 0)
        if (isSelfMessage(item)) {
            helper.setImageResource(R.id.iv_voice, R.drawable.audio_animation_right_list)
        } else {
            helper.setImageResource(R.id.iv_voice, R.drawable.audio_animation_left_list)
        }
        val ad = helper.getView<ImageView>(R.id.iv_voice).drawable
        val ap = ad as AnimationDrawable
        ap.start()

        // The completion listener receives the adapter, the item and the running animation.
        VoicePlayer.getInstance().play(item.msg, VoicePlayCompleteListener(this, item, ap))
    }

    /**
     * A message counts as the user's own when its fromUid equals the logged-in uid.
     * TextUtils.equals also returns true when both are null.
     */
    fun isSelfMessage(data: ChatHistoryData): Boolean {
        return TextUtils.equals(data.fromUid, UserInfo.INSTANCE.uid)
    }

    /**
     * Callbacks to the screen that hosts the adapter. onTranslate is called from translateMessage
     * with the item already marked as translating.
     */
    interface MessageActionListener {
        fun onPositionChanged(position: Int)
        fun onTranslate(item: ChatHistoryData)
    }
}
