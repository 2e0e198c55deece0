/*
 * Mediates between the service-category view and NewMainServeModel. Each public method starts one
 * model request; its own callback parses the JSON reply with BaseEntity.parseToT and forwards the
 * result to the view. Replies that fail to parse are dropped silently. A false state flag is shown
 * as a toast for categories and ignored elsewhere, and only the item-group request reports a
 * network error to the view, as an empty list. Because these per-request callbacks do the work,
 * the DDStringCallBack methods this class implements have empty bodies.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CheckIsNewUserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;

import java.util.ArrayList;

import okhttp3.Call;

public class NewMainServePresenter extends BasePresenter<NewMainServeContract.View>
        implements NewMainServeContract.Presenter,BasePresenter.DDStringCallBack{


    private NewMainServeContract.Model mModel;
    private String address = "";

    public NewMainServePresenter(String ClassName, boolean isRegisterEventBus) {
        super(isRegisterEventBus);
        mModel = new NewMainServeModel(ClassName);
    }


    /**
     * itype is sent as the category level and handed back unchanged to showCategory, which builds
     * the list only for 1.
     */
    public void getCategory(String category_id,int itype)
    {
        mModel.getCategory(category_id,itype,new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int i) {
                super.onResponse(response, i);
                // The progress bar is hidden before parsing, so it also closes for unparsable
                // replies.
                getView().hideProgressBar();
                ShopCategoryBean shopCategoryBean = BaseEntity.parseToT(response,ShopCategoryBean.class);

                if(shopCategoryBean == null){
                    return;
                }
                // A false state shows the server's message instead of updating the view.
                if(!shopCategoryBean.isState()){
                    ToastUtils.showShort(shopCategoryBean.getMsg());
                }else {
                    getView().showCategory(shopCategoryBean,itype);
                }
            }
        });
    }


    /**
     * positon is not sent to the server; it is carried through the callback so showShops updates
     * the matching list item.
     */
    public void findItems(String category_id,int positon) {
          mModel.findItems(category_id,new MyStringCallBack(){
              @Override
              public void onError(Call call, Exception e, int id) {
                  super.onError(call, e, id);
              }

              @Override
              public void onResponse(String response, int i) {
                  super.onResponse(response, i);
                  getView().hideProgressBar();
                  ShopsBean shopsBean = BaseEntity.parseToT(response,ShopsBean.class);
                  if(shopsBean == null)
                  {
                      return;
                  }
                  // A false state is ignored without any message.
                  if( shopsBean.isState()){
                      getView().showShops(shopsBean,positon);
                  }
              }
          });
    }


    @Override
    public void onResponse(String response, int tag) {

    }

    @Override
    public void onError(String errMsg, int tag, int id) {

    }

    public void findItemsGroup(String houseid) {
        mModel.findItemsGroup(houseid,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int i) {
                super.onResponse(response, i);
                CosMainItemsGroupResponse responseBase = BaseEntity.parseToT(response, CosMainItemsGroupResponse.class);
                if (responseBase == null) {
                    return;
                }
                if (!responseBase.isState()) {
                    return;
                }
                getView().initShopsViewPage(responseBase.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On network failure the view is still called, with an empty list.
                getView().initShopsViewPage(new ArrayList<>());
            }
        });
    }

    public void setCheckIsNewUser() {
        mModel.setCheckIsNewUser(new MyStringCallBack() {
            @Override
            public void onResponse(String s, int i) {
                // Parsing happens before super.onResponse, so an unparsable reply returns without
                // running the base handling.
                CheckIsNewUserBean checkIsNewUserBean = BaseEntity.parseToT(s,CheckIsNewUserBean.class);
                if(checkIsNewUserBean == null)
                {
                    return;
                }
                getView().getCheckIsNewUser(checkIsNewUserBean);
                super.onResponse(s, i);
            }
        });
    }



    //查询当前购物车中的数量。
    public void queryCartNum(){
        mModel.queryCartNum(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int i) {
                super.onResponse(response, i);
                BaseResponse baseResponse = BaseEntity.parseToT(response, BaseResponse.class);
                if(baseResponse == null ) return;
                if(!baseResponse.isState()) return;
                // Unlike the other callbacks, this one checks for a detached view before
                // forwarding.
                if(getView() == null) return;
                if (baseResponse.getData() != null) {
                    String money = baseResponse.getData();
                    // Null or empty data is dropped, so the view only receives a real cart value.
                    if (ObjectUtils.isNotEmpty(money)) {
                        getView().queryCartNum(money);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
