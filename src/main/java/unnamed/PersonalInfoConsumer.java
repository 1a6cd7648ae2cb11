/*
 * Used as the Consumer of a personal-info response. Each field is copied one for one into the
 * UserInfo singleton, so every later reader of UserInfo sees the new values. Every field is
 * written each time, so whatever the response holds replaces the stored value, even where the
 * response left it unset.
 */
package unnamed;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.response.PersonalInfoResponse;

/** Keeps the signed-in user's stored profile in step with each personal info the backend sends. */
public final class PersonalInfoConsumer implements Consumer<PersonalInfoResponse> {
    @Override
    public void accept(PersonalInfoResponse info) {
        UserInfo user = UserInfo.INSTANCE;
        user.setRid(info.rid);
        user.setName(info.name);
        user.setHeadUrl(info.head);
        user.setGender(info.gender);
        user.setGold(info.gold);
        user.setVipLevel(info.vipLevel);
        user.setPremium(info.isPremium);
        user.setRandomCall(info.random_call);
        user.setShowBind(info.showBind);
        user.setCustomerCare(info.isCustomerCare);
        user.setPayUser(info.isPayUser);
        user.setRechargedTotal(info.rechargedTotal);
        user.setTodayCharge(info.todayCharge);
        user.setOver24(info.isOver24);
        user.setAnonymous(info.isAnonymous);
        user.setInviteCode(info.inviteCode);
    }
}
