/*
 * Keeps one user's values in a PreferenceStore that reports the table name "user_info", reached
 * through the shared instance INSTANCE. Each value pairs a static PreferenceProperty delegate with
 * a Kotlin property descriptor at a fixed slot of $$delegatedProperties. Every getter or setter
 * forwards to its delegate's getValue or setValue with that descriptor and the receiver. Getters
 * cast the returned object to Number, Boolean or String and unbox it where the return type is
 * primitive. The static initializer builds all descriptors and the array first, then creates
 * INSTANCE, and only after that creates each delegate with its default, hands it its descriptor
 * through provideDelegate and stores it in its field.
 */
package com.obnotro.pure.core;

import unnamed.Intrinsics;
import unnamed.PreferenceProperty;
import unnamed.PreferenceStore;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * 用户信息 class
 */
public final class UserInfo extends PreferenceStore {
    /**
     * Descriptors for all 34 stored values, indexed by their position in the array initializer of
     * the static block. The integer each accessor passes is the only link between that accessor
     * and the descriptor its delegate received. A getter, its setter and the provideDelegate call
     * for one value must therefore use the same index.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * The single store used to create and bind every delegate; getters and setters called on it
     * pass it as the receiver, matching the object given to provideDelegate.
     */
    public static final UserInfo INSTANCE;
    /**
     * Each field named ...Delegate holds the PreferenceProperty for one value and stays null until
     * its own three statements near the end of the static block have run. The accessors read these
     * fields directly, with no null check.
     */
    public static final PreferenceProperty appLanguageSelectDelegate;
    public static final PreferenceProperty birthdayDelegate;
    /**
     * Returned by isCacheable. It is not a compile-time constant but is assigned in the static
     * block, so it reads false until that assignment runs.
     */
    public static final boolean cacheEnabled;
    public static final PreferenceProperty genderDelegate;
    public static final PreferenceProperty goldDelegate;
    public static final PreferenceProperty headUrlDelegate;
    public static final PreferenceProperty inviteCodeDelegate;
    public static final PreferenceProperty inviteUrlDelegate;
    public static final PreferenceProperty isAcceptCallDelegate;
    public static final PreferenceProperty isAnonymousDelegate;
    public static final PreferenceProperty isCustomerCareDelegate;
    public static final PreferenceProperty isFirstRechargeDelegate;
    public static final PreferenceProperty isOver24Delegate;
    public static final PreferenceProperty isPayUserDelegate;
    public static final PreferenceProperty isPremiumDelegate;
    public static final PreferenceProperty isRegisterDelegate;
    public static final PreferenceProperty isShowAutoRelayDialogDelegate;
    public static final PreferenceProperty isShowBindDelegate;
    public static final PreferenceProperty isUploadLogDelegate;
    public static final PreferenceProperty lastChatTimestampDelegate;
    public static final PreferenceProperty languageCodeDelegate;
    public static final PreferenceProperty languageDelegate;
    public static final PreferenceProperty nameDelegate;
    public static final PreferenceProperty randomCallDelegate;
    public static final PreferenceProperty reviewDataDelegate;
    public static final PreferenceProperty rechargedTotalDelegate;
    public static final PreferenceProperty ridDelegate;
    public static final PreferenceProperty sessionDelegate;
    public static final PreferenceProperty sourceDelegate;
    public static final PreferenceProperty pushTokenDelegate;
    public static final PreferenceProperty todayChargeDelegate;
    public static final PreferenceProperty uidDelegate;
    public static final PreferenceProperty ungetDelegate;
    public static final PreferenceProperty vipLevelDelegate;
    /**
     * Delegate for slot 29. It lacks the Delegate suffix of its neighbours and shares its name
     * with the isShowAgreement() method, which Java keeps apart because one is a field and the
     * other a method.
     */
    public static final PreferenceProperty isShowAgreement;
    /**
     * Returned by getTableName; assigned "user_info" in the static block and null before that
     * point.
     */
    public static final String tableName;

    /**
     * Answers the PreferenceStore hook from the static flag, so every UserInfo object reports the
     * same value.
     */
    @Override
    public boolean isCacheable() {
        return cacheEnabled;
    }

    /**
     * The same for every instance, since the value is static.
     */
    @Override
    public String getTableName() {
        return tableName;
    }

    /**
     * Reads slot 10. The object is cast to Number and narrowed with intValue, so a Long holding a
     * larger value would be truncated. An object that is not a Number makes the cast throw
     * ClassCastException.
     */
    public final int getAppLanguageSelect() {
        return ((Number) appLanguageSelectDelegate.getValue(this, $$delegatedProperties[10])).intValue();
    }

    /**
     * Writes slot 10, the slot getAppLanguageSelect reads. The int is autoboxed to Integer, the
     * same result the other int setters get by calling Integer.valueOf.
     */
    public final void setAppLanguageSelect(int i11) {
        appLanguageSelectDelegate.setValue(this, $$delegatedProperties[10], i11);
    }

    /**
     * Reads slot 3, the descriptor the birthdayAccessor binding received, and casts the object to
     * String.
     */
    public final String getBirthday() {
        return (String) birthdayDelegate.getValue(this, $$delegatedProperties[3]);
    }

    /**
     * Slot 16, the same index setGender writes and genderAccessor was bound with.
     */
    public final int getGender() {
        return ((Number) genderDelegate.getValue(this, $$delegatedProperties[16])).intValue();
    }

    /**
     * Slot 20 appears in getGold, setGold and the goldAccessor binding alike. Changing it in only
     * one of them would pass another value's descriptor; for example, 21 is the isPremium
     * descriptor.
     */
    public final int getGold() {
        return ((Number) goldDelegate.getValue(this, $$delegatedProperties[20])).intValue();
    }

    /**
     * Slot 19. Unlike setHeadUrl, this path has no null check, and a cast to String lets null
     * through unchanged.
     */
    public final String getHeadUrl() {
        return (String) headUrlDelegate.getValue(this, $$delegatedProperties[19]);
    }

    /**
     * Slot 28, shared with setInviteCode and inviteCodeAccessor.
     */
    public final String getInviteCode() {
        return (String) inviteCodeDelegate.getValue(this, $$delegatedProperties[28]);
    }

    /**
     * Slot 4, shared with setInviteUrl and inviteUrlAccessor.
     */
    public final String getInviteUrl() {
        return (String) inviteUrlDelegate.getValue(this, $$delegatedProperties[4]);
    }

    /**
     * Slot 5. The Boolean is unboxed with booleanValue, so a null from the delegate would throw
     * NullPointerException here.
     */
    public final boolean isAcceptCall() {
        return ((Boolean) isAcceptCallDelegate.getValue(this, $$delegatedProperties[5])).booleanValue();
    }

    /**
     * Slot 33, the last entry of $$delegatedProperties, read through Number.intValue like the
     * other int values.
     */
    public final int getUnget() {
        return ((Number) ungetDelegate.getValue(this, $$delegatedProperties[33])).intValue();
    }

    /**
     * Boxes explicitly with Boolean.valueOf before writing slot 5, the slot isAcceptCall reads.
     */
    public final void setAcceptCall(boolean z11) {
        isAcceptCallDelegate.setValue(this, $$delegatedProperties[5], Boolean.valueOf(z11));
    }

    /**
     * Writes slot 20 with the int boxed as Integer, which getGold reads back through
     * Number.intValue.
     */
    public final void setGold(int i11) {
        goldDelegate.setValue(this, $$delegatedProperties[20], Integer.valueOf(i11));
    }

    public final void setHeadUrl(String str) {
        // The argument passes through Intrinsics.checkParameterIsNotNull with the label "<set-?>"
        // before the delegate is written, so whatever that check does with null happens before any
        // write. Every String setter in this class follows the same two steps.
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        headUrlDelegate.setValue(this, $$delegatedProperties[19], str);
    }

    public final void setInviteCode(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        inviteCodeDelegate.setValue(this, $$delegatedProperties[28], str);
    }

    public final void setInviteUrl(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        inviteUrlDelegate.setValue(this, $$delegatedProperties[4], str);
    }

    /**
     * Slot 21, written by setPremium and unboxed from Boolean here.
     */
    public final boolean isPremium() {
        return ((Boolean) isPremiumDelegate.getValue(this, $$delegatedProperties[21])).booleanValue();
    }

    /**
     * Slot 24, written by setRechargedTotal.
     */
    public final int getRechargedTotal() {
        return ((Number) rechargedTotalDelegate.getValue(this, $$delegatedProperties[24])).intValue();
    }

    /**
     * Slot 1, written by setRegister; its delegate was created with false.
     */
    public final boolean isRegister() {
        return ((Boolean) isRegisterDelegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    /**
     * Reads the field isShowAgreement rather than a ...Delegate field, at slot 29.
     */
    public final boolean isShowAgreement() {
        return ((Boolean) isShowAgreement.getValue(this, $$delegatedProperties[29])).booleanValue();
    }

    /**
     * Slot 2, written by setShowAutoRelayDialog.
     */
    public final boolean isShowAutoRelayDialog() {
        return ((Boolean) isShowAutoRelayDialogDelegate.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    /**
     * Slot 0. It narrows with longValue, matching the 0L default given to its delegate and the J
     * return code in its descriptor, where the int values use intValue instead.
     */
    public final long getLastChatTimestamp() {
        return ((Number) lastChatTimestampDelegate.getValue(this, $$delegatedProperties[0])).longValue();
    }

    /**
     * Slot 26. getLanguageCode below uses 27, and swapping the two indices would make each getter
     * pass the other's descriptor.
     */
    public final String getLanguage() {
        return (String) languageDelegate.getValue(this, $$delegatedProperties[26]);
    }

    public final String getLanguageCode() {
        return (String) languageCodeDelegate.getValue(this, $$delegatedProperties[27]);
    }

    /**
     * Slot 14, shared with setName.
     */
    public final String getName() {
        return (String) nameDelegate.getValue(this, $$delegatedProperties[14]);
    }

    /**
     * Slot 15, written by setReviewData.
     */
    public final String getReviewData() {
        return (String) reviewDataDelegate.getValue(this, $$delegatedProperties[15]);
    }

    /**
     * Slot 18, shared with setRid.
     */
    public final int getRid() {
        return ((Number) ridDelegate.getValue(this, $$delegatedProperties[18])).intValue();
    }

    public final void setRid(int i11) {
        ridDelegate.setValue(this, $$delegatedProperties[18], Integer.valueOf(i11));
    }

    /**
     * Slot 22, shared with setSession.
     */
    public final String getSession() {
        return (String) sessionDelegate.getValue(this, $$delegatedProperties[22]);
    }

    /**
     * Slot 6, shared with setSource.
     */
    public final String getSource() {
        return (String) sourceDelegate.getValue(this, $$delegatedProperties[6]);
    }

    /**
     * Slot 17, shared with setUid; the neighbouring slot 18 belongs to rid.
     */
    public final String getUid() {
        return (String) uidDelegate.getValue(this, $$delegatedProperties[17]);
    }

    /**
     * Slot 12, shared with setVipLevel.
     */
    public final int getVipLevel() {
        return ((Number) vipLevelDelegate.getValue(this, $$delegatedProperties[12])).intValue();
    }

    /**
     * Slot 8, shared with setOver24.
     */
    public final boolean isOver24() {
        return ((Boolean) isOver24Delegate.getValue(this, $$delegatedProperties[8])).booleanValue();
    }

    /**
     * Returns an int despite the is prefix on its delegate field. Slot 30 was created with the int
     * default 0 and is written by setShowBind.
     */
    public final int getShowBind() {
        return ((Number) isShowBindDelegate.getValue(this, $$delegatedProperties[30])).intValue();
    }

    public final void setShowBind(int i11) {
        isShowBindDelegate.setValue(this, $$delegatedProperties[30], Integer.valueOf(i11));
    }

    /**
     * Slot 9, written by setTodayCharge.
     */
    public final int getTodayCharge() {
        return ((Number) todayChargeDelegate.getValue(this, $$delegatedProperties[9])).intValue();
    }

    /**
     * Returns the int at slot 31 rather than a boolean; setCustomerCare writes the same slot.
     */
    public final int isCustomerCare() {
        return ((Number) isCustomerCareDelegate.getValue(this, $$delegatedProperties[31])).intValue();
    }

    /**
     * Writes slot 32 as an Integer.
     */
    public final void setAnonymous(int i11) {
        isAnonymousDelegate.setValue(this, $$delegatedProperties[32], Integer.valueOf(i11));
    }

    public final void setCustomerCare(int i11) {
        isCustomerCareDelegate.setValue(this, $$delegatedProperties[31], Integer.valueOf(i11));
    }

    /**
     * Writes slot 13 as a Boolean.
     */
    public final void setFirstRecharge(boolean z11) {
        isFirstRechargeDelegate.setValue(this, $$delegatedProperties[13], Boolean.valueOf(z11));
    }

    /**
     * Slot 16, the same one getGender reads.
     */
    public final void setGender(int i11) {
        genderDelegate.setValue(this, $$delegatedProperties[16], Integer.valueOf(i11));
    }

    public final void setLanguage(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        languageDelegate.setValue(this, $$delegatedProperties[26], str);
    }

    public final void setLanguageCode(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        languageCodeDelegate.setValue(this, $$delegatedProperties[27], str);
    }

    /**
     * The long is autoboxed to Long for slot 0, so the stored object matches the 0L default, and
     * getLastChatTimestamp reads it with longValue.
     */
    public final void setLastChatTimestamp(long j11) {
        lastChatTimestampDelegate.setValue(this, $$delegatedProperties[0], j11);
    }

    public final void setName(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        nameDelegate.setValue(this, $$delegatedProperties[14], str);
    }

    public final void setOver24(boolean z11) {
        isOver24Delegate.setValue(this, $$delegatedProperties[8], Boolean.valueOf(z11));
    }

    /**
     * Writes slot 11 as an Integer; its delegate was created with the int default 0.
     */
    public final void setPayUser(int i11) {
        isPayUserDelegate.setValue(this, $$delegatedProperties[11], Integer.valueOf(i11));
    }

    public final void setPremium(boolean z11) {
        isPremiumDelegate.setValue(this, $$delegatedProperties[21], Boolean.valueOf(z11));
    }

    /**
     * Writes slot 23 after the same null check as the other String setters.
     */
    public final void setPushToken(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        pushTokenDelegate.setValue(this, $$delegatedProperties[23], str);
    }

    /**
     * Writes slot 25, whose descriptor carries the name random_call rather than randomCall.
     */
    public final void setRandomCall(int i11) {
        randomCallDelegate.setValue(this, $$delegatedProperties[25], Integer.valueOf(i11));
    }

    public final void setRechargedTotal(int i11) {
        rechargedTotalDelegate.setValue(this, $$delegatedProperties[24], Integer.valueOf(i11));
    }

    public final void setRegister(boolean z11) {
        isRegisterDelegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(z11));
    }

    public final void setReviewData(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        reviewDataDelegate.setValue(this, $$delegatedProperties[15], str);
    }

    public final void setSession(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        sessionDelegate.setValue(this, $$delegatedProperties[22], str);
    }

    /**
     * Writes through the isShowAgreement field at slot 29, the slot isShowAgreement() reads.
     */
    public final void setShowAgreement(boolean z11) {
        isShowAgreement.setValue(this, $$delegatedProperties[29], Boolean.valueOf(z11));
    }

    /**
     * Slot 2, the one isShowAutoRelayDialog reads.
     */
    public final void setShowAutoRelayDialog(boolean z11) {
        isShowAutoRelayDialogDelegate.setValue(this, $$delegatedProperties[2], Boolean.valueOf(z11));
    }

    public final void setSource(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        sourceDelegate.setValue(this, $$delegatedProperties[6], str);
    }

    public final void setTodayCharge(int i11) {
        todayChargeDelegate.setValue(this, $$delegatedProperties[9], Integer.valueOf(i11));
    }

    public final void setUid(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        uidDelegate.setValue(this, $$delegatedProperties[17], str);
    }

    public final void setUnget(int i11) {
        ungetDelegate.setValue(this, $$delegatedProperties[33], Integer.valueOf(i11));
    }

    /**
     * Writes slot 7 as a Boolean.
     */
    public final void setUploadLog(boolean z11) {
        isUploadLogDelegate.setValue(this, $$delegatedProperties[7], Boolean.valueOf(z11));
    }

    /**
     * Slot 12, the one getVipLevel reads.
     */
    public final void setVipLevel(int i11) {
        vipLevelDelegate.setValue(this, $$delegatedProperties[12], Integer.valueOf(i11));
    }

    /**
     * Public, and it only calls the superclass constructor. Any extra instance still shares the
     * static delegates, which were bound with INSTANCE, while its own accessors pass itself as the
     * receiver.
     */
    public UserInfo() {
        super(null, null, 3, null);
    }

    static {
        // Describe each delegated property, then create its preference delegate and bind it to that descriptor.
        MutablePropertyReference1Impl lastChatTimestampProperty = new MutablePropertyReference1Impl(UserInfo.class, "lastChatTimestamp", "getLastChatTimestamp()J", 0);
        // Every descriptor is passed to Reflection.mutableProperty1 before it is placed in
        // $$delegatedProperties.
        Reflection.mutableProperty1(lastChatTimestampProperty);
        MutablePropertyReference1Impl isRegisterProperty = new MutablePropertyReference1Impl(UserInfo.class, "isRegister", "isRegister()Z", 0);
        // The result of Reflection.mutableProperty1 is discarded, so the array keeps the object
        // built on the line above.
        Reflection.mutableProperty1(isRegisterProperty);
        MutablePropertyReference1Impl isShowAutoRelayDialogProperty = new MutablePropertyReference1Impl(UserInfo.class, "isShowAutoRelayDialog", "isShowAutoRelayDialog()Z", 0);
        Reflection.mutableProperty1(isShowAutoRelayDialogProperty);
        MutablePropertyReference1Impl birthdayProperty = new MutablePropertyReference1Impl(UserInfo.class, "birthday", "getBirthday()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(birthdayProperty);
        MutablePropertyReference1Impl inviteUrlProperty = new MutablePropertyReference1Impl(UserInfo.class, "inviteUrl", "getInviteUrl()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(inviteUrlProperty);
        MutablePropertyReference1Impl isAcceptCallProperty = new MutablePropertyReference1Impl(UserInfo.class, "isAcceptCall", "isAcceptCall()Z", 0);
        Reflection.mutableProperty1(isAcceptCallProperty);
        MutablePropertyReference1Impl sourceProperty = new MutablePropertyReference1Impl(UserInfo.class, "source", "getSource()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(sourceProperty);
        MutablePropertyReference1Impl isUploadLogProperty = new MutablePropertyReference1Impl(UserInfo.class, "isUploadLog", "isUploadLog()Z", 0);
        Reflection.mutableProperty1(isUploadLogProperty);
        MutablePropertyReference1Impl isOver24Property = new MutablePropertyReference1Impl(UserInfo.class, "isOver24", "isOver24()Z", 0);
        Reflection.mutableProperty1(isOver24Property);
        MutablePropertyReference1Impl todayChargeProperty = new MutablePropertyReference1Impl(UserInfo.class, "todayCharge", "getTodayCharge()I", 0);
        Reflection.mutableProperty1(todayChargeProperty);
        MutablePropertyReference1Impl appLanguageSelectProperty = new MutablePropertyReference1Impl(UserInfo.class, "appLanguageSelect", "getAppLanguageSelect()I", 0);
        Reflection.mutableProperty1(appLanguageSelectProperty);
        MutablePropertyReference1Impl isPayUserProperty = new MutablePropertyReference1Impl(UserInfo.class, "isPayUser", "isPayUser()I", 0);
        Reflection.mutableProperty1(isPayUserProperty);
        MutablePropertyReference1Impl vipLevelProperty = new MutablePropertyReference1Impl(UserInfo.class, "vipLevel", "getVipLevel()I", 0);
        Reflection.mutableProperty1(vipLevelProperty);
        MutablePropertyReference1Impl isFirstRechargeProperty = new MutablePropertyReference1Impl(UserInfo.class, "isFirstRecharge", "isFirstRecharge()Z", 0);
        Reflection.mutableProperty1(isFirstRechargeProperty);
        MutablePropertyReference1Impl nameProperty = new MutablePropertyReference1Impl(UserInfo.class, "name", "getName()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(nameProperty);
        MutablePropertyReference1Impl reviewDataProperty = new MutablePropertyReference1Impl(UserInfo.class, "reviewData", "getReviewData()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(reviewDataProperty);
        MutablePropertyReference1Impl genderProperty = new MutablePropertyReference1Impl(UserInfo.class, "gender", "getGender()I", 0);
        Reflection.mutableProperty1(genderProperty);
        MutablePropertyReference1Impl uidProperty = new MutablePropertyReference1Impl(UserInfo.class, "uid", "getUid()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(uidProperty);
        MutablePropertyReference1Impl ridProperty = new MutablePropertyReference1Impl(UserInfo.class, "rid", "getRid()I", 0);
        Reflection.mutableProperty1(ridProperty);
        MutablePropertyReference1Impl headUrlProperty = new MutablePropertyReference1Impl(UserInfo.class, "headUrl", "getHeadUrl()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(headUrlProperty);
        MutablePropertyReference1Impl goldProperty = new MutablePropertyReference1Impl(UserInfo.class, "gold", "getGold()I", 0);
        Reflection.mutableProperty1(goldProperty);
        MutablePropertyReference1Impl isPremiumProperty = new MutablePropertyReference1Impl(UserInfo.class, "isPremium", "isPremium()Z", 0);
        Reflection.mutableProperty1(isPremiumProperty);
        MutablePropertyReference1Impl sessionProperty = new MutablePropertyReference1Impl(UserInfo.class, "session", "getSession()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(sessionProperty);
        MutablePropertyReference1Impl pushTokenProperty = new MutablePropertyReference1Impl(UserInfo.class, "pushToken", "getPushToken()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(pushTokenProperty);
        MutablePropertyReference1Impl rechargedTotalProperty = new MutablePropertyReference1Impl(UserInfo.class, "rechargedTotal", "getRechargedTotal()I", 0);
        Reflection.mutableProperty1(rechargedTotalProperty);
        // This descriptor records the name random_call and the signature getRandom_call()I, so
        // slot 25 is known by that spelling while the Java members use randomCall.
        MutablePropertyReference1Impl randomCallProperty = new MutablePropertyReference1Impl(UserInfo.class, "random_call", "getRandom_call()I", 0);
        Reflection.mutableProperty1(randomCallProperty);
        MutablePropertyReference1Impl languageProperty = new MutablePropertyReference1Impl(UserInfo.class, "language", "getLanguage()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(languageProperty);
        MutablePropertyReference1Impl languageCodeProperty = new MutablePropertyReference1Impl(UserInfo.class, "languageCode", "getLanguageCode()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(languageCodeProperty);
        MutablePropertyReference1Impl inviteCodeProperty = new MutablePropertyReference1Impl(UserInfo.class, "inviteCode", "getInviteCode()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(inviteCodeProperty);
        MutablePropertyReference1Impl isShowAgreementProperty = new MutablePropertyReference1Impl(UserInfo.class, "isShowAgreement", "isShowAgreement()Z", 0);
        Reflection.mutableProperty1(isShowAgreementProperty);
        MutablePropertyReference1Impl isShowBindProperty = new MutablePropertyReference1Impl(UserInfo.class, "isShowBind", "isShowBind()I", 0);
        Reflection.mutableProperty1(isShowBindProperty);
        MutablePropertyReference1Impl isCustomerCareProperty = new MutablePropertyReference1Impl(UserInfo.class, "isCustomerCare", "isCustomerCare()I", 0);
        Reflection.mutableProperty1(isCustomerCareProperty);
        MutablePropertyReference1Impl isAnonymousProperty = new MutablePropertyReference1Impl(UserInfo.class, "isAnonymous", "isAnonymous()I", 0);
        Reflection.mutableProperty1(isAnonymousProperty);
        MutablePropertyReference1Impl ungetProperty = new MutablePropertyReference1Impl(UserInfo.class, "unget", "getUnget()I", 0);
        Reflection.mutableProperty1(ungetProperty);
        // Array position is the slot number every accessor hard-codes: lastChatTimestamp is 0 and
        // unget is 33. Inserting or reordering an entry shifts every later index. Adding one
        // before goldProperty, for example, would move gold to 21 while getGold and setGold still
        // pass 20.
        $$delegatedProperties = new KProperty[]{lastChatTimestampProperty, isRegisterProperty, isShowAutoRelayDialogProperty, birthdayProperty, inviteUrlProperty, isAcceptCallProperty, sourceProperty, isUploadLogProperty, isOver24Property, todayChargeProperty, appLanguageSelectProperty, isPayUserProperty, vipLevelProperty, isFirstRechargeProperty, nameProperty, reviewDataProperty, genderProperty, uidProperty, ridProperty, headUrlProperty, goldProperty, isPremiumProperty, sessionProperty, pushTokenProperty, rechargedTotalProperty, randomCallProperty, languageProperty, languageCodeProperty, inviteCodeProperty, isShowAgreementProperty, isShowBindProperty, isCustomerCareProperty, isAnonymousProperty, ungetProperty};
        // INSTANCE must exist before the first preference() call, which takes it as the store, and
        // after the array, from which each provideDelegate call takes its descriptor.
        INSTANCE = new UserInfo();
        // Every value follows the same three steps: PreferenceStore.preference creates a delegate
        // on INSTANCE with a default, provideDelegate receives the descriptor from the matching
        // slot, and the static field is assigned last. The provideDelegate result is discarded, so
        // the field holds the object preference() returned. Here the default is the long 0L, not
        // the int 0, matching the long getter.
        PreferenceProperty lastChatTimestampAccessor = PreferenceStore.preference(INSTANCE, 0L, null, false, 6, null);
        lastChatTimestampAccessor.provideDelegate(INSTANCE, $$delegatedProperties[0]);
        lastChatTimestampDelegate = lastChatTimestampAccessor;
        PreferenceProperty isRegisterAccessor = PreferenceStore.preference(INSTANCE, false, null, false, 6, null);
        isRegisterAccessor.provideDelegate(INSTANCE, $$delegatedProperties[1]);
        isRegisterDelegate = isRegisterAccessor;
        PreferenceProperty isShowAutoRelayDialogAccessor = PreferenceStore.preference(INSTANCE, false, null, false, 6, null);
        isShowAutoRelayDialogAccessor.provideDelegate(INSTANCE, $$delegatedProperties[2]);
        isShowAutoRelayDialogDelegate = isShowAutoRelayDialogAccessor;
        PreferenceProperty birthdayAccessor = PreferenceStore.preference(INSTANCE, "2002-01-01", null, false, 6, null);
        birthdayAccessor.provideDelegate(INSTANCE, $$delegatedProperties[3]);
        birthdayDelegate = birthdayAccessor;
        PreferenceProperty inviteUrlAccessor = PreferenceStore.preference(INSTANCE, "", null, false, 6, null);
        inviteUrlAccessor.provideDelegate(INSTANCE, $$delegatedProperties[4]);
        inviteUrlDelegate = inviteUrlAccessor;
        // The only boolean delegate in this block created with the default true.
        PreferenceProperty isAcceptCallAccessor = PreferenceStore.preference(INSTANCE, true, null, false, 6, null);
        isAcceptCallAccessor.provideDelegate(INSTANCE, $$delegatedProperties[5]);
        isAcceptCallDelegate = isAcceptCallAccessor;
        // Until these two assignments run, isCacheable returns false and getTableName returns
        // null. The six delegates above are created before them and the rest after.
        cacheEnabled = true;
        tableName = "user_info";
        PreferenceProperty sourceAccessor = PreferenceStore.preference(INSTANCE, "", null, false, 6, null);
        sourceAccessor.provideDelegate(INSTANCE, $$delegatedProperties[6]);
        sourceDelegate = sourceAccessor;
        PreferenceProperty isUploadLogAccessor = PreferenceStore.preference(INSTANCE, false, null, false, 6, null);
        isUploadLogAccessor.provideDelegate(INSTANCE, $$delegatedProperties[7]);
        isUploadLogDelegate = isUploadLogAccessor;
        PreferenceProperty isOver24Accessor = PreferenceStore.preference(INSTANCE, false, null, false, 6, null);
        isOver24Accessor.provideDelegate(INSTANCE, $$delegatedProperties[8]);
        isOver24Delegate = isOver24Accessor;
        PreferenceProperty todayChargeAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        todayChargeAccessor.provideDelegate(INSTANCE, $$delegatedProperties[9]);
        todayChargeDelegate = todayChargeAccessor;
        PreferenceProperty appLanguageSelectAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        appLanguageSelectAccessor.provideDelegate(INSTANCE, $$delegatedProperties[10]);
        appLanguageSelectDelegate = appLanguageSelectAccessor;
        PreferenceProperty isPayUserAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        isPayUserAccessor.provideDelegate(INSTANCE, $$delegatedProperties[11]);
        isPayUserDelegate = isPayUserAccessor;
        PreferenceProperty vipLevelAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        vipLevelAccessor.provideDelegate(INSTANCE, $$delegatedProperties[12]);
        vipLevelDelegate = vipLevelAccessor;
        PreferenceProperty isFirstRechargeAccessor = PreferenceStore.preference(INSTANCE, false, null, false, 6, null);
        isFirstRechargeAccessor.provideDelegate(INSTANCE, $$delegatedProperties[13]);
        isFirstRechargeDelegate = isFirstRechargeAccessor;
        // The name delegate starts from the literal "Visitor".
        PreferenceProperty nameAccessor = PreferenceStore.preference(INSTANCE, "Visitor", null, false, 6, null);
        nameAccessor.provideDelegate(INSTANCE, $$delegatedProperties[14]);
        nameDelegate = nameAccessor;
        PreferenceProperty reviewDataAccessor = PreferenceStore.preference(INSTANCE, "", null, false, 6, null);
        reviewDataAccessor.provideDelegate(INSTANCE, $$delegatedProperties[15]);
        reviewDataDelegate = reviewDataAccessor;
        // Gender's default is 1, while every other int delegate in this block starts at 0.
        PreferenceProperty genderAccessor = PreferenceStore.preference(INSTANCE, 1, null, false, 6, null);
        genderAccessor.provideDelegate(INSTANCE, $$delegatedProperties[16]);
        genderDelegate = genderAccessor;
        PreferenceProperty uidAccessor = PreferenceStore.preference(INSTANCE, "", null, false, 6, null);
        uidAccessor.provideDelegate(INSTANCE, $$delegatedProperties[17]);
        uidDelegate = uidAccessor;
        PreferenceProperty ridAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        ridAccessor.provideDelegate(INSTANCE, $$delegatedProperties[18]);
        ridDelegate = ridAccessor;
        PreferenceProperty headUrlAccessor = PreferenceStore.preference(INSTANCE, "", null, false, 6, null);
        headUrlAccessor.provideDelegate(INSTANCE, $$delegatedProperties[19]);
        headUrlDelegate = headUrlAccessor;
        PreferenceProperty goldAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        goldAccessor.provideDelegate(INSTANCE, $$delegatedProperties[20]);
        goldDelegate = goldAccessor;
        PreferenceProperty isPremiumAccessor = PreferenceStore.preference(INSTANCE, false, null, false, 6, null);
        isPremiumAccessor.provideDelegate(INSTANCE, $$delegatedProperties[21]);
        isPremiumDelegate = isPremiumAccessor;
        PreferenceProperty sessionAccessor = PreferenceStore.preference(INSTANCE, "", null, false, 6, null);
        sessionAccessor.provideDelegate(INSTANCE, $$delegatedProperties[22]);
        sessionDelegate = sessionAccessor;
        PreferenceProperty pushTokenAccessor = PreferenceStore.preference(INSTANCE, "", null, false, 6, null);
        pushTokenAccessor.provideDelegate(INSTANCE, $$delegatedProperties[23]);
        pushTokenDelegate = pushTokenAccessor;
        PreferenceProperty rechargedTotalAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        rechargedTotalAccessor.provideDelegate(INSTANCE, $$delegatedProperties[24]);
        rechargedTotalDelegate = rechargedTotalAccessor;
        PreferenceProperty randomCallAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        randomCallAccessor.provideDelegate(INSTANCE, $$delegatedProperties[25]);
        randomCallDelegate = randomCallAccessor;
        PreferenceProperty languageAccessor = PreferenceStore.preference(INSTANCE, "", null, false, 6, null);
        languageAccessor.provideDelegate(INSTANCE, $$delegatedProperties[26]);
        languageDelegate = languageAccessor;
        PreferenceProperty languageCodeAccessor = PreferenceStore.preference(INSTANCE, "", null, false, 6, null);
        languageCodeAccessor.provideDelegate(INSTANCE, $$delegatedProperties[27]);
        languageCodeDelegate = languageCodeAccessor;
        PreferenceProperty inviteCodeAccessor = PreferenceStore.preference(INSTANCE, "", null, false, 6, null);
        inviteCodeAccessor.provideDelegate(INSTANCE, $$delegatedProperties[28]);
        inviteCodeDelegate = inviteCodeAccessor;
        // Assigned to the field isShowAgreement, the one delegate field without the Delegate
        // suffix.
        PreferenceProperty isShowAgreementAccessor = PreferenceStore.preference(INSTANCE, false, null, false, 6, null);
        isShowAgreementAccessor.provideDelegate(INSTANCE, $$delegatedProperties[29]);
        isShowAgreement = isShowAgreementAccessor;
        PreferenceProperty isShowBindAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        isShowBindAccessor.provideDelegate(INSTANCE, $$delegatedProperties[30]);
        isShowBindDelegate = isShowBindAccessor;
        PreferenceProperty isCustomerCareAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        isCustomerCareAccessor.provideDelegate(INSTANCE, $$delegatedProperties[31]);
        isCustomerCareDelegate = isCustomerCareAccessor;
        PreferenceProperty isAnonymousAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        isAnonymousAccessor.provideDelegate(INSTANCE, $$delegatedProperties[32]);
        isAnonymousDelegate = isAnonymousAccessor;
        // The last binding: only after ungetDelegate is assigned is every delegate field set.
        // Class initialization ends here, and other threads that touch UserInfo wait for it to
        // finish, so they only see the class with all fields assigned.
        PreferenceProperty ungetAccessor = PreferenceStore.preference(INSTANCE, 0, null, false, 6, null);
        ungetAccessor.provideDelegate(INSTANCE, $$delegatedProperties[33]);
        ungetDelegate = ungetAccessor;
    }
}
