/*
 * One link entry: AgentLinkAdpater shows title as a row's text, and url is the address that
 * belongs to it.
 */
package com.seldetix.calender.http.model.agent;

/**
 * One of the agent's links: the text its row shows and its url.
 */
public class AgentLink {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
