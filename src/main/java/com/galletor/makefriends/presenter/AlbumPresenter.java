/*
 * Sends the album requests for MyAlbumActivity: listing, deleting and uploading photos. Each
 * method fills a parameter map through the inherited request builder, picks the DIALOG load style
 * and a request tag, calls create(), and then posts to a URL held in ApiUrls. Only the list call
 * hands a bean class (AlbumBean) to post. Delete and upload use the post overload that takes just
 * a URL. The caller must supply the token for every call.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.AlbumBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.MyAlbumActivity;

public class AlbumPresenter extends BasePresenter<MyAlbumActivity> {

    public AlbumPresenter(MyAlbumActivity myAlbumActivity) {
        super(myAlbumActivity);
    }

    /**
     * 获取相册列表
     *
     * @param token 用户 Token
     */
    public void getAlbumList(String token) {
        // Sends only the token. The AlbumBean class goes to post together with the list URL.
        createRequestBuilder()
                .putParam("token", token)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("getAlbumList")
                .create()
                .post(ApiUrls.getAlbumListUrl, AlbumBean.class);
    }

    /**
     * 删除相册
     *
     * @param token      用户 Token
     * @param imageId    相片 ID
     * @param deleteList 相片地址
     */
    public void deleteAlbum(String token, String imageId, String deleteList) {
        // The deleteList argument is sent under the key image_path, next to image_id, so the
        // server receives both the id and the path string exactly as passed. Nothing is split or
        // joined here.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("image_id", imageId)
                .putParam("image_path", deleteList)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("deleteAlbum")
                .create()
                .post(ApiUrls.deleteAlbumUrl);
    }

	/**
	 * 上传相册
	 *
	 * @param token 用户 Token
	 * @param presentImages    相片
	 */
	public void uploadAlbum(String token, String presentImages) {
		// All photos travel as one string under the key images, so the caller must encode several
		// images into that single value before calling.
		createRequestBuilder()
				.putParam("token", token)
				.putParam("images", presentImages)
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.setRequestTag("updloadAlbum")
				.create()
				.post(ApiUrls.uploadAlbumUrl);
	}
}
