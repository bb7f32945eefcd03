/*
 * Drives a multi-type message list. getItemType returns each model's type field, and
 * BaseProviderMultiAdapter hands the row to whichever of the two registered providers declares
 * that item type.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.galletor.makefriends.model.MessageModer;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MessageAdapter extends BaseProviderMultiAdapter<MessageModer> {
    public MessageAdapter() {
        addItemProvider(new MessageItemProvider());
        addItemProvider(new MessageGiftAdapter());
    }

    @Override
    protected int getItemType(@NotNull List<? extends MessageModer> data, int position) {
        return data.get(position).type;
    }
}
