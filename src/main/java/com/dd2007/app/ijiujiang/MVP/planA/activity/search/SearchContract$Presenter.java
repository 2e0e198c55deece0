package com.dd2007.app.ijiujiang.MVP.planA.activity.search;

public interface SearchContract$Presenter {
}
