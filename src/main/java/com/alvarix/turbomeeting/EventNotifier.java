/*
 * Forwards each int message id given to HandleMessage, unchanged, to the MessageEvent set at
 * construction.
 */
package com.alvarix.turbomeeting;

public class EventNotifier {
	private MessageEvent m_oMessageEvent;

	public EventNotifier(MessageEvent oMessageEvent) {
		m_oMessageEvent = oMessageEvent;
	}

	public void HandleMessage(int iMessageID) {
		m_oMessageEvent.MessageEvent(iMessageID);
	}
}
