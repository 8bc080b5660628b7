/*
 * Auth options built from a single email. The email, mapped by GoalAnalysisCompanion.a, fills both
 * of the first superclass values. The class also keeps a fixed server client id string and the raw
 * email.
 */
package app.auth2;

import c4.BaseAuthOptions;

import gb.s_2;

import app.lessons.GoalAnalysisCompanion;

public final class WebClientOptions extends BaseAuthOptions {
    public final String serverClientId;
    public final String accountName;

    public WebClientOptions(String email) {
        super(GoalAnalysisCompanion.a(email), GoalAnalysisCompanion.a(email), s_2.g);
        this.serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
        this.accountName = email;
    }
}
