// Stand-in for Agora RTM 1.x (io.agora.rtm, not served): a text message, made by RtmClient.createMessage().
package io.agora.rtm;

public class RtmMessage {
    private String text = "";

    RtmMessage() {
    }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
