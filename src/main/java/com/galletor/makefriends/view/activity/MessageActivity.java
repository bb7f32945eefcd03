/*
 * A screen with no behaviour of its own: it binds its layout to a MessagePresenter, but init,
 * reRequest and requestSuccess contain no statements, so nothing is requested or shown beyond the
 * static layout.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.galletor.makefriends.presenter.MessagePresenter;
import com.galletor.makefriends.databinding.ActivityMessageBinding;

public class MessageActivity extends BaseRequestActivity<ActivityMessageBinding, MessagePresenter, BaseBean> {

    @Override
    protected MessagePresenter setPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void reRequest() {

    }

    @Override
    public void requestSuccess(BaseBean object, Object o, int code, int message) {

    }
}
