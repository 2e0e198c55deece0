package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

public class ShareKeyBean implements Serializable {
}
