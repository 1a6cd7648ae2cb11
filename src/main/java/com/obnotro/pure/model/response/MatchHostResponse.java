/*
 * Carries host details for a match in public fields only, with no methods.
 */
package com.obnotro.pure.model.response;

public class MatchHostResponse {

    public String head;
    public String name;
    public int rid;
    public String aid;
    public String matchId;
    public int timestamp;

}
