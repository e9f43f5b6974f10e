/*
 * Holds the fields of a token-login reply on top of BaseResponse. These are the user's identity, a
 * new token, the client IP, A/B test settings, and novice reward details. Each member is a plain
 * getter or setter with no checks, so each setter stores whatever it is given, null included.
 * Fields that are never set keep Java defaults: null for the String and Map fields, and 0 for the
 * int fields.
 */
package com.android.game.net.response;

import java.util.Map;

public class TokenLoginResponse extends BaseResponse {

    /**
     * Maps A/B group keys to group values. It stays null, not an empty map, when never set, so
     * callers must check for null before reading from it.
     */
    private Map<String,String> ab_group;
    /**
     * As with the other int fields, a missing value and an explicit 0 both read as 0.
     */
    private int abtest_interstitial;
    private int bindwx;
    private String userid;
    private String usercode;
    private String username;
    private String client_ip;
    private String userpic;
    private String token;
    /**
     * This is an int rather than a boolean, so any meaning given to values other than 0 is left to
     * the caller.
     */
    private int is_novice;
    private String novice_resultid;
    private String novice_location_code;
    /**
     * The amount is kept as a String, so any arithmetic requires the caller to parse it first, and
     * parsing can fail on malformed text.
     */
    private String novice_amount;
    private String qqKf;
    private String qqkey;

    public Map<String, String> getAb_group() {
        return ab_group;
    }

    /**
     * The map reference is stored as given, so later changes made through the caller's map are
     * seen here.
     */
    public void setAb_group(Map<String, String> ab_group) {
        this.ab_group = ab_group;
    }

    public int getBindwx() {
        return bindwx;
    }

    public void setBindwx(int bindwx) {
        this.bindwx = bindwx;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public int getAbtest_interstitial() {
        return abtest_interstitial;
    }

    public void setAbtest_interstitial(int abtest_interstitial) {
        this.abtest_interstitial = abtest_interstitial;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIs_novice() {
        return is_novice;
    }

    public void setIs_novice(int is_novice) {
        this.is_novice = is_novice;
    }

    public String getNovice_resultid() {
        return novice_resultid;
    }

    public void setNovice_resultid(String novice_resultid) {
        this.novice_resultid = novice_resultid;
    }

    public String getNovice_location_code() {
        return novice_location_code;
    }

    public void setNovice_location_code(String novice_location_code) {
        this.novice_location_code = novice_location_code;
    }

    public String getNovice_amount() {
        return novice_amount;
    }

    public void setNovice_amount(String novice_amount) {
        this.novice_amount = novice_amount;
    }

    public String getQqKf() {
        return qqKf;
    }

    public void setQqKf(String qqKf) {
        this.qqKf = qqKf;
    }

    public String getQqkey() {
        return qqkey;
    }

    public void setQqkey(String qqkey) {
        this.qqkey = qqkey;
    }
}
