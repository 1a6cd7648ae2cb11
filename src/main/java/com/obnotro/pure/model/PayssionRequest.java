/*
 * Pairs a product pid with a payment-method pm_id. The constructor and both setters pass each
 * value through Intrinsics.checkNotNullParameter before storing it. The getters return the fields
 * as they are.
 */
package com.obnotro.pure.model;

import unnamed.Intrinsics;

public final class PayssionRequest {
    public String pid;

    public String pm_id;

    /**
     * Both checks run before either field is assigned.
     */
    public PayssionRequest(String pid, String pm_id) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(pm_id, "pm_id");
        this.pid = pid;
        this.pm_id = pm_id;
    }

    public final String getPid() {
        return this.pid;
    }

    public final String getPm_id() {
        return this.pm_id;
    }

    public final void setPid(String pid) {
        Intrinsics.checkNotNullParameter(pid, "<set-?>");
        this.pid = pid;
    }

    public final void setPm_id(String pm_id) {
        Intrinsics.checkNotNullParameter(pm_id, "<set-?>");
        this.pm_id = pm_id;
    }


}
