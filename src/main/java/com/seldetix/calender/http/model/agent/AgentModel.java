/*
 * Response of the agent-info call: the user's own invitation code, the name of the user's
 * referrer, and a nested object with subordinate counts.
 */
package com.seldetix.calender.http.model.agent;

/**
 * The agent's invitation code, referrer and subordinates.
 */
public class AgentModel {
    private String invitation_code;
    private String parent_name;
    private SubordinateNum subordinate_num;

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getParent_name() {
        return parent_name;
    }

    public SubordinateNum getSubordinate_num() {
        return subordinate_num;
    }

    /**
     * Nested object holding two integer counts, direct and indirect, filled from the response's
     * subordinate_num object.
     */
    public static class SubordinateNum {
        private int direct;
        private int indirect;

        public int getDirect() {
            return direct;
        }

        public int getIndirect() {
            return indirect;
        }
    }
}
