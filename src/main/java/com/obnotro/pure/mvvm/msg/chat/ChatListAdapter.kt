/*
 * Binds chat history items into RecyclerView rows, one layout per item type registered in init.
 * For every row, convert first fills the shared header (date, avatar, send status) and then
 * dispatches on msgType to one bind method. Voice playback state is kept in playPosition and each
 * item's isPlaying flag; togglePlay and playVoice move that state to the tapped row and refresh
 * the old and new rows. Translation flows through three steps: startTranslate marks an item as
 * translating and asks the TranslateCallback, applyTranslation writes a result back by message id,
 * and bindTranslateState renders whatever state the item now holds.
 */
package com.obnotro.pure.mvvm.msg.chat

import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obnotro.pure.R
import com.obnotro.pure.core.UserInfo
import com.obnotro.pure.model.VoiceMsgInfo
import com.obnotro.pure.model.response.ChatHistoryData
import com.obnotro.pure.model.response.TranslateTextResponse
import com.obnotro.pure.widgets.AutoLinkStyleTextView

import unnamed.AppState
import unnamed.Analytics
import unnamed.DateFormatter
import unnamed.DrawableUtils
import unnamed.ChatListItemClickHandler
import unnamed.ImageRequest
import unnamed.LinkClickListener
import unnamed.LoginManagerHolder
import unnamed.MessageType.Type as MessageType
import unnamed.ChatItemClickAction
import unnamed.PlaybackStopCallback
import unnamed.VoicePlayer
import unnamed.ViewUtils
import unnamed.setSafeOnClickListener

/**
 * The list is typed with nullable entries, but togglePlay and applyTranslation read entries with
 * !!, so items that reach those paths must be non-null.
 */
class ChatListAdapter(data: MutableList<ChatHistoryData?>) :
    BaseMultiItemQuickAdapter<ChatHistoryData, BaseViewHolder>(data) {

    /**
     * Adapter index of the row whose voice message is playing, or -1 when none is. It is read and
     * written only together with the item's isPlaying flag.
     */
    var playPosition = -1

    /**
     * Fills a voice row: the duration label, the play icon (animated while isPlaying), the
     * tap-to-play handler, the translation area and the long-click target. Every branch of the
     * type check on info runs the same duration logic; only the String, Collection and Map
     * branches first require the value to be non-empty.
     */
    private fun bindVoice(holder: BaseViewHolder, data: ChatHistoryData) {
        if (data.info != null) {
            val info: Any? = data.info

            if (info is String) {
                val infoStr = info as String
                if (infoStr.isNotEmpty()) {
                    // The stored time loses its last character when it holds ″, and ″ is added
                    // back only on the displayed text. For example, "12″" is stored as "12" and
                    // shown as "12″", so rebinding never produces "12″″".
                    if (!TextUtils.isEmpty(data.info!!.time) && data.info!!.time.contains("″")) {
                        data.info!!.time = data.info!!.time.substring(0, data.info!!.time.length - 1)
                    }
                    // With BaseViewHolder.setGone, false hides the view. Own messages with a
                    // non-zero msgStatus show no duration; all other rows show it.
                    if (isSelf(data) && data.msgStatus != 0) {
                        holder.setGone(R.id.tv_voice_time, false)
                    } else {
                        holder.setGone(R.id.tv_voice_time, true)
                        holder.setText(R.id.tv_voice_time, data.info!!.time + "″")
                    }
                }
            } else if (info is Collection<*>) {
                val infoStr = info as Collection<*>
                if (infoStr.isNotEmpty()) {
                    if (!TextUtils.isEmpty(data.info!!.time) && data.info!!.time.contains("″")) {
                        data.info!!.time = data.info!!.time.substring(0, data.info!!.time.length - 1)
                    }
                    if (isSelf(data) && data.msgStatus != 0) {
                        holder.setGone(R.id.tv_voice_time, false)
                    } else {
                        holder.setGone(R.id.tv_voice_time, true)
                        holder.setText(R.id.tv_voice_time, data.info!!.time + "″")
                    }
                }
            } else if (info is MutableMap<*, *>) {
                val infoStr = info as MutableMap<*, *>
                if (infoStr.isNotEmpty()) {
                    if (!TextUtils.isEmpty(data.info!!.time) && data.info!!.time.contains("″")) {
                        data.info!!.time = data.info!!.time.substring(0, data.info!!.time.length - 1)
                    }
                    if (isSelf(data) && data.msgStatus != 0) {
                        holder.setGone(R.id.tv_voice_time, false)
                    } else {
                        holder.setGone(R.id.tv_voice_time, true)
                        holder.setText(R.id.tv_voice_time, data.info!!.time + "″")
                    }
                }
            } else {
                // Same duration handling for any other runtime type of info, but here without an
                // emptiness check.
                if (!TextUtils.isEmpty(data.info!!.time) && data.info!!.time.contains("″")) {
                    data.info!!.time = data.info!!.time.substring(0, data.info!!.time.length - 1)
                }
                if (isSelf(data) && data.msgStatus != 0) {
                    holder.setGone(R.id.tv_voice_time, false)
                } else {
                    holder.setGone(R.id.tv_voice_time, true)
                    holder.setText(R.id.tv_voice_time, data.info!!.time + "″")
                }
            }
        }

        // Keep the playing animation running while this voice message plays
        if (data.isPlaying) {
            // Rows are recycled, so the animated icon has to be reapplied from isPlaying on every
            // bind. Otherwise a scrolled-back playing row would show the static icon.
            if (isSelf(data)) {
                holder.setImageResource(
                    R.id.iv_voice_icon,
                    R.drawable.voice_playerview_left
                )
            } else {
                holder.setImageResource(
                    R.id.iv_voice_icon,
                    R.drawable.voice_playerview_right
                )
            }
            val drawable = holder.getView<ImageView>(R.id.iv_voice_icon).drawable

            // The cast requires both voice_playerview drawables to be AnimationDrawable; any other
            // drawable throws ClassCastException here.
            val animationDrawable = drawable as AnimationDrawable
            animationDrawable.start()
        } else if (isSelf(data)) {
            holder.setImageResource(R.id.iv_voice_icon, R.drawable.voice_received_icon)
        } else {
            holder.setImageResource(R.id.iv_voice_icon, R.drawable.voice_sent_icon)
        }

        // The whole bubble is the tap target for playback.
        holder.getView<View>(R.id.message_chat_item_content_root).setSafeOnClickListener { togglePlay(holder, data) }

        bindTranslateState(holder, data)

        if (isSelf(data)) {
            // Own voice rows take long-clicks on the whole bubble root, while received rows use
            // rl_message_content.
            holder.addOnLongClickListener(R.id.message_chat_item_content_root)
        } else {
            holder.addOnLongClickListener(R.id.rl_message_content)
        }
    }

    /**
     * Loads the picture URL from msg into iv_icon. Plain IMAGE rows hide the lock overlay.
     * AUTO_REPLY_IMAGE rows load with extra override and cross-fade settings and show the lock.
     * Both kinds register click and long-click on the picture.
     */
    private fun bindImage(holder: BaseViewHolder, data: ChatHistoryData) {
        if (data.msgType == MessageType.IMAGE.type) {
            LoginManagerHolder.getInstance().loadImage(
                mContext,
                ImageRequest.ImageRequestBuilder().apply {
                    setUrl(data.msg)
                    setImageView(holder.getView(R.id.iv_icon))
                    setOverrideWidth(3)
                }.build())

            holder.getView<View>(R.id.img_chat_item_pic_lock).visibility = View.GONE
        } else if (data.msgType == MessageType.AUTO_REPLY_IMAGE.type) {
            LoginManagerHolder.getInstance().loadImage(
                mContext,
                ImageRequest.ImageRequestBuilder().apply {
                    setUrl(data.msg)
                    override(25, 3)
                    enableCrossFade()
                    setImageView(holder.getView(R.id.iv_icon))
                    setOverrideWidth(3)
                }.build())

            holder.getView<View>(R.id.img_chat_item_pic_lock).visibility = View.VISIBLE
        }

        holder.addOnClickListener(R.id.iv_icon)
        holder.addOnLongClickListener(R.id.iv_icon)
    }

    /**
     * Notice rows build their text from string resources using the current user's name. The RANK
     * text also needs info.rank, so info must be non-null for RANK items. The small badge gets its
     * background and label per type, and badge clicks go to the host.
     */
    private fun bindNotice(holder: BaseViewHolder, data: ChatHistoryData) {
        if (data.msgType == MessageType.RANK.type) {
            holder.setText(R.id.tv_message_text, mContext.getString(R.string.send_a_gift_tips, UserInfo.INSTANCE.name, data.info!!.rank.toString()))
            holder.setBackgroundRes(R.id.tv_small_type, R.drawable.orange_message_bg)
            holder.setText(R.id.tv_small_type, mContext.getString(R.string.hot_girl))

        } else if (data.msgType == MessageType.VIP.type) {
            holder.setText(R.id.tv_message_text, mContext.getString(R.string.big_small_message_title, UserInfo.INSTANCE.name))
            holder.setBackgroundRes(R.id.tv_small_type, R.drawable.msg_vip_bg)
            holder.setText(R.id.tv_small_type, mContext.getString(R.string.vip))
        } else if (data.msgType == MessageType.RECHARGE.type) {
            holder.setText(R.id.tv_message_text, mContext.getString(R.string.big_small_message_text, UserInfo.INSTANCE.name))
            holder.setBackgroundRes(R.id.tv_small_type, R.drawable.orange_message_bg)
            holder.setText(R.id.tv_small_type, mContext.getString(R.string.big))
        }

        holder.addOnLongClickListener(R.id.message_chat_item_content_root)
        holder.addOnClickListener(R.id.tv_small_type)
    }

    /**
     * One gift layout serves both directions, so the text template is chosen here by isSelf.
     * Received gifts use gift_message_tips_girl and own gifts use gift_message_tips.
     */
    private fun bindGift(holder: BaseViewHolder, data: ChatHistoryData) {
        val messageName: String

        val fromWho =
            if (!isSelf(data)) {
                R.string.gift_message_tips_girl
            } else {
                R.string.gift_message_tips
            }

        // Uses info.name when present and falls back to info.gname when name is empty. Every
        // access uses info!!, so a gift item without info throws.
        messageName = if (TextUtils.isEmpty(data.info!!.name)) data.info!!.gname else data.info!!.name

        // The count falls back to 1 when info.number is null.
        holder.setText(R.id.tv_gift_message, mContext.getString(fromWho, messageName, (data.info?.number ?: 1).toString()))

        LoginManagerHolder.getInstance().loadImage(
            mContext,
            ImageRequest.ImageRequestBuilder().apply {
                setUrl(data.info!!.gicon)
                setFallbackResId(R.drawable.default_image)
                error(R.drawable.default_image)
                setImageView(holder.getView(R.id.img_icon_gift))
                setOverrideWidth(3)
            }.build())

        holder.addOnClickListener(R.id.rlGiftTips)
        holder.addOnLongClickListener(R.id.rlGiftTips)
    }

    /**
     * Only TEXT and FRIENDS rows are routed here by convert. FRIENDS rows show the fixed hello
     * string instead of msg. The translation area is bound after the text.
     */
    private fun bindText(holder: BaseViewHolder, data: ChatHistoryData) {
        if (data.msgType == MessageType.FRIENDS.type) {
            holder.setText(R.id.tv_message_text, mContext.getString(R.string.hello))
        } else if (data.msgType == MessageType.TEXT.type) {
            holder.setText(R.id.tv_message_text, data.msg)
        } else {
            holder.setText(R.id.tv_message_text, mContext.getString(R.string.unknown_message_text))
        }

        if (isSelf(data)) {
            holder.addOnLongClickListener(R.id.tv_message_text)
        } else {
            holder.addOnLongClickListener(R.id.rl_message_content)
        }

        bindTranslateState(holder, data)
    }

    /**
     * Video rows only load a thumbnail. Playback and long-press are exposed as child click ids for
     * the host to handle.
     */
    private fun bindVideo(holder: BaseViewHolder, data: ChatHistoryData) {
        holder.addOnClickListener(R.id.iv_play_video)
        holder.addOnLongClickListener(R.id.iv_video_thumb)

        // Any msg starting with "http" is treated as remote. Remote thumbnails get a spinning
        // progress placeholder while they load.
        if (data.msg.startsWith("http") || data.msg.startsWith("https")) {
            val requestOptions = RequestOptions()
            val circularProgressDrawable = CircularProgressDrawable(mContext)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
            circularProgressDrawable.start()
            // The placeholder is applied through applyDefaultRequestOptions on Glide's request
            // manager for mContext, not on this single request.
            val options = requestOptions.placeholder(circularProgressDrawable) as RequestOptions
            Glide.with(mContext)
                .applyDefaultRequestOptions(options)
                .load(data.msg)
                .into(holder.getView<ImageView>(R.id.video_thumbnails))
        } else {
            // Non-URL msg values are loaded as a bitmap with no placeholder.
            Glide.with(mContext)
                .asBitmap()
                .load(data.msg)
                .into(holder.getView<ImageView>(R.id.video_thumbnails))
        }
    }

    /**
     * Tapping the row that is already playing stops playback and clears all state. Tapping another
     * row first clears the previous row, then starts the tapped one. For example, with
     * playPosition 3 and a tap on row 5, row 3 gets isPlaying false and is refreshed, playVoice
     * sets playPosition to 5, and row 5 is refreshed.
     */
    private fun togglePlay(holder: BaseViewHolder, data: ChatHistoryData) {

        // notifyDataSetChanged rebinds every row, so the stopped row falls back to its static
        // icon.
        if (playPosition == holder.adapterPosition) {
            playPosition = -1
            data.isPlaying = false
            VoicePlayer.getInstance().stop()
            notifyDataSetChanged()
            return
        }

        // -1 and any index past the end of the list fail this range check, so the first tap in a
        // list skips the clean-up.
        if (playPosition in mData.indices) {
            val lastData = mData[playPosition]!!
            lastData.isPlaying = false
            // The player is stopped only if it is still playing the old row's audio, checked by
            // its msg URL.
            if (VoicePlayer.getInstance().isPlaying(lastData.msg)) {
                VoicePlayer.getInstance().stop()
            }
            notifyItemChanged(playPosition)
        }

        // playVoice has to run before the refresh so the rebind sees isPlaying true and restarts
        // the animation.
        playVoice(holder, data)

        notifyItemChanged(holder.adapterPosition)
    }

    /**
     * Sets playPosition and isPlaying before playback starts, so any rebind in between already
     * shows the playing state. The animated icon is started directly on the holder's view.
     */
    private fun playVoice(holder: BaseViewHolder, data: ChatHistoryData) {
        playPosition = holder.adapterPosition
        data.isPlaying = true
        // Clears any background on the icon view, leaving only the animated image.
        holder.setBackgroundRes(R.id.iv_voice_icon, 0)
        if (isSelf(data)) {
            holder.setImageResource(
                R.id.iv_voice_icon,
                R.drawable.voice_playerview_left
            )
        } else {
            holder.setImageResource(
                R.id.iv_voice_icon,
                R.drawable.voice_playerview_right
            )
        }
        val drawable = holder.getView<ImageView>(R.id.iv_voice_icon).drawable

        val animationDrawable = drawable as AnimationDrawable

        animationDrawable.start()

        // The player is handed the audio URL from msg and a PlaybackStopCallback built with this
        // adapter, the item and the running animation.
        VoicePlayer.getInstance().play(data.msg, PlaybackStopCallback(this, data, animationDrawable))
    }

    /**
     * Runs for every row before the type-specific binder. It shows the date title only when stime
     * is non-zero, then the avatar and verified badge, then the send status for own rows.
     */
    private fun bindHeader(holder: BaseViewHolder, data: ChatHistoryData) {

        if (data.stime == 0L) {
            ViewUtils.setVisibility(holder.getView(R.id.tv_date_title), View.GONE)
        } else {
            ViewUtils.setVisibility(holder.getView(R.id.tv_date_title), View.VISIBLE)
            holder.setText(R.id.tv_date_title, DateFormatter.formatDateMinute(data.stime))
        }

        // Rows with msgType 9, 15 or CALL skip avatar loading and the verified badge.
        if (data.msgType != 9 && data.msgType != 15
            && data.msgType != MessageType.CALL.type
        ) {
            val avatar = if (isSelf(data)) {
                UserInfo.INSTANCE.headUrl
            } else {
                // The peer's avatar comes from AppState.INSTANCE.extraInfo, so every received row in this
                // list shows the same avatar.
                AppState.INSTANCE.extraInfo
            }

            LoginManagerHolder.getInstance().loadImage(
                mContext,
                ImageRequest.ImageRequestBuilder().apply {
                    setUrl(avatar)
                    centerCrop()
                    setImageView(holder.getView(R.id.iv_avatar))
                    setOverrideWidth(3)
                }.build())


            holder.addOnClickListener(R.id.iv_avatar)

            // The verified badge depends only on AppState.INSTANCE.isFemale(), not on the row, so
            // it is the same for sent and received rows.
            if (AppState.INSTANCE.isFemale()) {
                ViewUtils.setVisibility(holder.getView(R.id.verified_img), View.VISIBLE)
            } else {
                ViewUtils.setVisibility(holder.getView(R.id.verified_img), View.GONE)
            }
        }

        // msgStatus 2 shows the progress spinner, 1 shows the status icon, and 0 hides both. Any
        // other value leaves both views as the recycled holder last had them.
        if (isSelf(data)) {
            when {
                data.msgStatus == 2 -> {
                    holder.setVisible(R.id.pb_loading, true)
                    holder.setGone(R.id.img_status, false)
                }
                data.msgStatus == 1 -> {
                    holder.setGone(R.id.pb_loading, false)
                    holder.setVisible(R.id.img_status, true)
                }
                data.msgStatus == 0 -> {
                    ViewUtils.setVisibility(holder.getView(R.id.pb_loading), View.GONE)
                    ViewUtils.setVisibility(holder.getView(R.id.img_status), View.GONE)
                }
            }

            // Clicks on the status icon go to the host as a child click. The listener is
            // registered even when the icon is hidden.
            holder.addOnClickListener(R.id.img_status)
        } else {
            // Received rows never show send progress or status.
            ViewUtils.setVisibility(holder.getView(R.id.img_status), View.GONE)
            ViewUtils.setVisibility(holder.getView(R.id.pb_loading), View.GONE)
        }
    }

    /**
     * Renders the translation area from the item's info in a fixed priority order: failure first,
     * then translated text, then loading, then the translate button. Both click listeners are
     * bound before the null check, so they are set even for items without info.
     */
    private fun bindTranslateState(holder: BaseViewHolder, data: ChatHistoryData) {
        // The global translateHidden switch hides the whole area regardless of the item's state.
        ViewUtils.setVisibility(holder.getView(R.id.ll_translate_content), if (translateHidden) View.GONE else View.VISIBLE)

        ViewUtils.setOnClickListener(holder.getView(R.id.tv_start_translate), ChatItemClickAction(this, holder, data))
        ViewUtils.setOnClickListener(holder.getView(R.id.tv_transaltion_fail), ChatListItemClickHandler(this, holder, data))

        // Without info the child views keep whatever visibility the recycled holder had.
        if (data.info == null) {
            return
        }
        // A failure flag, or a translateStr equal to the literal "&null;", counts as failed. The
        // failure view is shown and isTranslating is cleared in the item.
        if (data.info!!.isTranslateFail || TextUtils.equals("&null;", data.info!!.translateStr)) {
            data.info!!.isTranslating = false
            ViewUtils.setVisibility(holder.getView(R.id.tv_start_translate), View.GONE)
            ViewUtils.setVisibility(holder.getView(R.id.pb_translate_loading), View.GONE)
            ViewUtils.setVisibility(holder.getView(R.id.tv_transaltion_fail), View.VISIBLE)
            ViewUtils.setVisibility(holder.getView(R.id.tv_translate_text), View.GONE)
            ViewUtils.setBackgroundRes(holder.getView(R.id.ll_translate_content), R.drawable.bg_b2ffffff)
        } else if (!TextUtils.isEmpty(data.info!!.translateStr)) {
            data.info!!.isTranslating = false
            ViewUtils.setVisibility(holder.getView(R.id.tv_start_translate), View.GONE)
            ViewUtils.setVisibility(holder.getView(R.id.pb_translate_loading), View.GONE)
            ViewUtils.setVisibility(holder.getView(R.id.tv_transaltion_fail), View.GONE)
            ViewUtils.setVisibility(holder.getView(R.id.tv_translate_text), View.VISIBLE)
            ViewUtils.setBackgroundRes(holder.getView(R.id.ll_translate_content), R.drawable.bg_b2ffffff)
            ViewUtils.setText(holder.getView(R.id.tv_translate_text), data.info!!.translateStr)
        } else {
            // No translation yet: show either the loading state or the translate button
            if (data.info!!.isTranslating) {
                ViewUtils.setVisibility(holder.getView(R.id.tv_start_translate), View.GONE)
                ViewUtils.setVisibility(holder.getView(R.id.pb_translate_loading), View.VISIBLE)
                ViewUtils.setBackgroundRes(holder.getView(R.id.ll_translate_content), R.drawable.bg_b2ffffff)
            } else {
                ViewUtils.setVisibility(holder.getView(R.id.tv_start_translate), View.VISIBLE)
                ViewUtils.setVisibility(holder.getView(R.id.pb_translate_loading), View.GONE)
            }
            ViewUtils.setVisibility(holder.getView(R.id.tv_translate_text), View.GONE)
            ViewUtils.setVisibility(holder.getView(R.id.tv_transaltion_fail), View.GONE)
        }
    }

    /**
     * THANKS_MSG rows colour the first occurrence of info.highLightStr inside msg. For example,
     * msg "Thanks for the gift" with "gift" gets a light_red span over [15, 19). If the string is
     * not found, the text is set unchanged.
     */
    private fun bindHighlightText(holder: BaseViewHolder, data: ChatHistoryData) {
        if (data.info != null && data.info!!.highLightStr != null) {
            // 需要高亮的文本
            val highLightStr = data.info!!.highLightStr
            val builder = SpannableStringBuilder(data.msg)
            // indexOf returns -1 when the string is absent, which skips the span below. An empty
            // highLightStr returns 0 and gives a zero-length span.
            val start = data.msg.indexOf(highLightStr)
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.light_red))
            if (start >= 0) {
                builder.setSpan(colorSpan, start, start + data.info!!.highLightStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.setText(R.id.tv_message_text, builder)
        } else {
            holder.setText(R.id.tv_message_text, data.msg)
        }

        holder.addOnClickListener(R.id.view_thanks_message)
    }

    /**
     * The same resource text is set in both branches. Only users who are neither female (per
     * AppState) nor premium get the LinkClickListener callback on the link view.
     */
    private fun bindLinkText(holder: BaseViewHolder, data: ChatHistoryData) {
        if (AppState.INSTANCE.isFemale() || UserInfo.INSTANCE.isPremium) {
            holder.getView<AutoLinkStyleTextView>(R.id.tv_auto_link_text).setText(R.string.eight_seventy_six)
        } else {
            holder.getView<AutoLinkStyleTextView>(R.id.tv_auto_link_text).setText(R.string.eight_seventy_six)
            holder.getView<AutoLinkStyleTextView>(R.id.tv_auto_link_text).setOnClickCallBack(LinkClickListener(holder))
        }
    }

    /**
     * Called by the base adapter for every row. Items whose msgType matches none of the branches
     * get only the header.
     */
    override fun convert(helper: BaseViewHolder, data: ChatHistoryData) {
        bindHeader(helper, data)

        when {
            data.msgType == MessageType.TEXT.type -> {
                bindText(helper, data)
            }
            data.msgType == MessageType.VIDEO.type -> {
                bindVideo(helper, data)
            }
            data.msgType == MessageType.VOICE.type -> {
                bindVoice(helper, data)
            }
            data.msgType == MessageType.IMAGE.type || data.msgType == MessageType.AUTO_REPLY_IMAGE.type -> {
                bindImage(helper, data)
            }
            data.msgType == MessageType.GIFT.type -> {
                bindGift(helper, data)
            }
            data.msgType == MessageType.THANKS_MSG.type -> {
                bindHighlightText(helper, data)
            }
            data.msgType == 15 -> {
                bindLinkText(helper, data)
            }
            data.msgType == MessageType.RANK.type || data.msgType == MessageType.VIP.type
                || MessageType.RECHARGE.type == data.msgType -> {
                bindNotice(helper, data)
            }
            data.msgType == MessageType.CALL.type -> {
                bindCall(helper, data)
            }
            data.msgType == MessageType.FRIENDS.type -> {
                bindText(helper, data)
            }
        }
    }

    /**
     * Global switch read by bindTranslateState for every row. setTranslateHidden changes it and
     * rebinds the whole list.
     */
    private var translateHidden = false

    fun setTranslateHidden(hidden: Boolean) {
        translateHidden = hidden
        notifyDataSetChanged()
    }

    /**
     * The call label's visibility, background and left drawable are reset first, because recycled
     * holders may carry another row's call icon.
     */
    private fun bindCall(holder: BaseViewHolder, data: ChatHistoryData) {
        holder.setVisible(R.id.tv_text_call, true)
        holder.setBackgroundRes(R.id.tv_text_call, 0)
        DrawableUtils.setLeftDrawableDefault(holder.getView(R.id.tv_text_call), -1)
        if (data.msgType == MessageType.CALL.type) {
            holder.setBackgroundRes(R.id.tv_text_call, R.drawable.call_bg)
            // call_type 0 selects the incoming-call wording and the girl icons; any other value
            // selects the outgoing ones.
            val isIncomingCall = data.info!!.call_type == 0

            // cstatus 0 always gets the success icon. Any other status gets the success icon when
            // duration is above 0 and the fail icon otherwise.
            var drawableResId = when (data.info!!.cstatus) {
                0 -> {
                    if (isIncomingCall) R.drawable.icon_chat_call_girl_success else R.drawable.icon_chat_call_user_success
                }

                else -> {
                    if (data.info!!.duration > 0) {
                        if (isIncomingCall) R.drawable.icon_chat_call_girl_success else R.drawable.icon_chat_call_user_success
                    } else {
                        if (isIncomingCall) R.drawable.icon_chat_call_girl_fail else R.drawable.icon_chat_call_user_fail
                    }
                }
            }

            // The formatted call summary overwrites data.msg in the item, so later binds format it
            // again from info. info.time must parse as a Long; otherwise toLong throws
            // NumberFormatException.
            when (data.info!!.cstatus) {
                0 -> {
                    data.msg = mContext.getString(R.string.chat_call_history_success, if (isIncomingCall) mContext.getString(R.string.incoming_call) else
                        mContext.getString(
                            R.string.outgoing_call
                        ), DateFormatter.formatDuration(data.info!!.duration), DateFormatter.formatDateMinute(data.info!!.time.toLong()))
                }

                1 -> {
                    data.msg = mContext.getString(R.string.chat_call_history_rejected, if (isIncomingCall) mContext.getString(R.string.incoming_call) else
                        mContext.getString(
                            R.string.outgoing_call
                        ), DateFormatter.formatDateMinute(data.info!!.time.toLong()))
                }

                2 -> {
                    data.msg = mContext.getString(R.string.chat_call_history_no_response, if (isIncomingCall) mContext.getString(R.string.incoming_call) else
                        mContext.getString(
                            R.string.outgoing_call
                        ), DateFormatter.formatDateMinute(data.info!!.time.toLong()))
                }

                3 -> {
                    data.msg = mContext.getString(R.string.chat_call_history_cancel, if (isIncomingCall) mContext.getString(R.string.incoming_call) else
                        mContext.getString(
                            R.string.outgoing_call
                        ), DateFormatter.formatDateMinute(data.info!!.time.toLong()))
                }

                else -> {
                    // Unlisted cstatus values fall back on duration: above 0 reads as a completed
                    // call, and otherwise uses the abandon string. Both use outgoing_call_text
                    // rather than outgoing_call.
                    if (data.info!!.duration > 0) {
                        data.msg = mContext.getString(R.string.chat_call_history_success, if (isIncomingCall) mContext.getString(R.string.incoming_call) else
                            mContext.getString(
                                R.string.outgoing_call_text
                            ), DateFormatter.formatDuration(data.info!!.duration), DateFormatter.formatDateMinute(data.info!!.time.toLong()))
                    } else {
                        data.msg = mContext.getString(R.string.chat_call_history_abandon, if (isIncomingCall) mContext.getString(R.string.incoming_call) else
                            mContext.getString(
                                R.string.outgoing_call_text
                            ), DateFormatter.formatDateMinute(data.info!!.time.toLong()))
                    }

                }
            }

            // The icon is applied only when a text was produced, so an empty result keeps the
            // reset state from the top of the method.
            if (!TextUtils.isEmpty(data.msg)) {
                holder.setText(R.id.tv_text_call, data.msg)
                DrawableUtils.setLeftDrawableDefault(holder.getView(R.id.tv_text_call), drawableResId)
            }
        } else {
            // Only CALL rows are routed here by convert, so this path shows msg unchanged.
            holder.setText(R.id.tv_text_call, data.msg)
        }
    }

    /**
     * A row counts as the user's own exactly when isSend is true. This drives layout-independent
     * choices such as icons, long-click targets and send status.
     */
    fun isSelf(data: ChatHistoryData): Boolean {
        return data.isSend
    }

    companion object {
    }

    /**
     * Each row's layout is keyed by the item type that ChatHistoryData.getItemType gives: sent and
     * received kinds in pairs, gifts in one layout for both, 15 for the refund notice.
     */
    init {
        addItemType(ChatHistoryData.MSG_SENDER_TEXT_TYPE, R.layout.message_chatmsg_text_right)
        addItemType(ChatHistoryData.MSG_RECEIVER_TEXT_TYPE, R.layout.message_chatmsg_text_left)
        addItemType(ChatHistoryData.MSG_SENDER_VIDEO_TYPE, R.layout.message_chatmsg_video_right)
        addItemType(ChatHistoryData.MSG_RECEIVER_VIDEO_TYPE, R.layout.message_chatmsg_video_left)
        addItemType(ChatHistoryData.MSG_SENDER_VOICE_TYPE, R.layout.message_chatmsg_voice_right)
        addItemType(ChatHistoryData.MSG_RECEIVER_VOICE_TYPE, R.layout.message_chatmsg_voice_left)
        addItemType(ChatHistoryData.MSG_SENDER_IMAGE_TYPE, R.layout.message_chatmsg_image_right)
        addItemType(ChatHistoryData.MSG_RECEIVER_IMAGE_TYPE, R.layout.message_chatmsg_image_left)
        addItemType(ChatHistoryData.MSG_SENDER_SYSTEM_REWARD_TYPE, R.layout.message_chatmsg_notice_right)
        addItemType(ChatHistoryData.MSG_RECEIVER_SYSTEM_REWARD_TYPE, R.layout.message_chatmsg_notice_left)
        // Sent and received gifts map to the same layout, so any direction-specific text must be
        // decided in bindGift.
        addItemType(ChatHistoryData.MSG_SENDER_GIFT_TYPE, R.layout.message_chatmsg_gift)
        addItemType(ChatHistoryData.MSG_RECEIVER_GIFT_TYPE, R.layout.message_chatmsg_gift)
        addItemType(15, R.layout.message_chatmsg_auto_refund)
        addItemType(ChatHistoryData.MSG_SENDER_SYSTEM_THANKS_TYPE, R.layout.message_chatmsg_highlight_right)
        addItemType(ChatHistoryData.MSG_RECEIVER_SYSTEM_THANKS_TYPE, R.layout.message_chatmsg_highlight_left)
        // Call rows come as one type (system notice); the right-hand call layout has no type.
        addItemType(ChatHistoryData.MSG_SYSTEM_NOTIFY_TYPE, R.layout.message_chatmsg_call_left)
    }

    /**
     * Implemented by the host to perform a translation for an item. applyTranslation is the
     * adapter method that writes a result back into the list.
     */
    interface TranslateCallback {
        fun onTranslateRequested(data: ChatHistoryData)
    }

    /**
     * Optional listener. While it is null, startTranslate still shows the loading state but
     * requests nothing.
     */
    private var translateListener: TranslateCallback? = null

    fun setTranslateListener(listener: TranslateCallback) {
        this.translateListener = listener
    }

    /**
     * Records an analytics event, marks the item as translating and switches the row to loading
     * directly on the holder without a notify, then asks the listener. Because isTranslating is
     * stored in the item, later rebinds keep showing the spinner until a result arrives.
     */
    fun startTranslate(holder: BaseViewHolder, data: ChatHistoryData) {
        Analytics.getInstance().trackEvent("click_to_translate_from_message")
        // An empty VoiceMsgInfo is created when info is null so the translating flag has somewhere
        // to be stored.
        if (data.info == null) {
            data.info = VoiceMsgInfo("")
        }
        data.info!!.isTranslating = true
        ViewUtils.setVisibility(holder.getView(R.id.pb_translate_loading), View.VISIBLE)
        ViewUtils.setVisibility(holder.getView(R.id.tv_start_translate), View.GONE)
        ViewUtils.setVisibility(holder.getView(R.id.tv_transaltion_fail), View.GONE)
        ViewUtils.setVisibility(holder.getView(R.id.tv_translate_text), View.GONE)

        translateListener?.onTranslateRequested(data)
    }

    /**
     * Finds the first item whose mid equals the response msgId, stores the translated text and the
     * failure flag, and refreshes only that row. If no item matches, nothing changes. For example,
     * a response for an item at index 7 ends in notifyItemChanged(7).
     */
    fun applyTranslation(isTranslateFail: Boolean, translateTextResponse: TranslateTextResponse) {
        val dataSet = data
        for (i in 0 until dataSet.size) {
            val data = dataSet[i]!!
            if (TextUtils.equals(data.mid, translateTextResponse.msgId)) {
                if (data.info == null) {
                    data.info = VoiceMsgInfo("")
                }
                // isTranslating is not cleared here. bindTranslateState clears it only on failure
                // or non-empty text, so an empty translation without failure keeps the spinner
                // showing.
                data.info!!.translateStr = translateTextResponse.translatedText
                data.info!!.isTranslateFail = isTranslateFail
                notifyItemChanged(i)
                break
            }
        }
    }

}
