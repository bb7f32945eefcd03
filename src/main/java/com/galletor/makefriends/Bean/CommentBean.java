/*
 * Bean whose data field is a list of Comment entries, each carrying its own replyList of Reply
 * objects; ReplyBean wraps a single Reply inside its own BaseBean.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class CommentBean extends BaseBean {
    public List<Comment> data;
    public class Comment{
        public String id;
        public String d_id;
        public String mem_id;
        public String comment;
        public String mem_profile_photo;
        public String mem_nickname;
        public String mem_gender;
        public String mem_birthday;
        public String create_time;
        public String mem_longitude;
        public String mem_latitude;
        /**
         * give_like is an int, but the matching isGiveLike_comment flag is a string, so the two
         * are read differently.
         */
        public int give_like;
        public String isGiveLike_comment;
        public List<Reply> replyList;
    }

    public class Reply{
        public String id;
        public String comment_id;
        public String reply_type;
        public String reply_id;
        public String mem_nickname_from;
        public String mem_nickname_to;
        public String mem_profile_photo_from;
        public String content;
        public int give_like;
        public String isGiveLike_reply;
        public String from_uid;
        public String to_uid;
        public String mem_longitude;
        public String mem_latitude;
        public String create_time;
    }

    /**
     * This is a non-static inner class, so a ReplyBean can only be constructed through a
     * CommentBean instance, as in commentBean.new ReplyBean().
     */
    public class ReplyBean extends BaseBean{
        public  Reply data;
    }
}
