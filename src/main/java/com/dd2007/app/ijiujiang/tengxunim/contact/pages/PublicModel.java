/*
 * Model for the empty contract; it only forwards its tag to BaseModel.
 */
package com.dd2007.app.ijiujiang.tengxunim.contact.pages;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class PublicModel extends BaseModel implements PublicContract.Model {

    public PublicModel(String TAG){
        super(TAG);
    }
}
