// Stand-in for Agora RTM 1.x (io.agora.rtm, not served): a channel attribute. The bus keeps no
// attributes, so onAttributesUpdated is never called; the class is named by the listeners only.
package io.agora.rtm;

public class RtmChannelAttribute {
}
