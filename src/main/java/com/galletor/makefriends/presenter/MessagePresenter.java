/*
 * Ties MessageActivity to the base presenter and adds no requests; the constructor parameter is
 * named LoginInActivity but has the type MessageActivity.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BasePresenter;
import com.galletor.makefriends.view.activity.MessageActivity;

public class MessagePresenter extends BasePresenter<MessageActivity> {
	
	public MessagePresenter(MessageActivity LoginInActivity) {
		super(LoginInActivity);
	}
}
