/*
 * Callback with a single method that receives an integer message id.
 */
package com.alvarix.turbomeeting;

public interface MessageEvent {
	void MessageEvent(int iMessageID);
}
