/*
 * Describes the cities open for ad placement as a list of provinces, each with its cities. The
 * outer class has no members and only namespaces the nested types. CityDataBean holds the province
 * list, each ProvinceBean holds its cityMap list, and each CityMapBean carries a city name plus a
 * select flag.
 */
package com.dd2007.app.shengyijing.bean.advertisement;

import java.io.Serializable;
import java.util.List;

/**
 * 广告投放开通城市（省 - 市）
 */
public class QueryOpenCityBean implements Serializable {

    public static class CityDataBean implements Serializable {
        private List<ProvinceBean> province;

        public List<ProvinceBean> getProvince() {
            return province;
        }

        public static class ProvinceBean implements Serializable {
            private List<CityMapBean> cityMap;
            private String provinceName;

            public List<CityMapBean> getCityMap() {
                return cityMap;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public static class CityMapBean implements Serializable {
                private String cityName;
                /**
                 * This is the only mutable field in the tree; its getter is named getSelect rather
                 * than isSelect.
                 */
                private boolean select;

                public String getCityName() {
                    return cityName;
                }

                public boolean getSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
