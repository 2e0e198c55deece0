/*
 * Wraps the shared BaseResult fields around the property service tiles of the home page. Each
 * ChooseDataBean gives a tile's name, its icons as local drawables or a path, how it opens
 * (pageType together with iconId or jumpPath), an optional top-right link and a checked flag.
 * Tiles are Serializable so they can be handed between screens.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Property service tiles of the home page.
 */
public class WyTopModelResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ChooseDataBean> chooseData;

        public List<ChooseDataBean> getChooseData() {
            return chooseData;
        }

        public static class ChooseDataBean implements Serializable {
            private String name;
            /** local drawable, used when pageType is 0 */
            private int icon;
            /**
             * The drawable shown when the tile is checked, paired with icon. Like icon it is an
             * int resource id, so 0 means none was set.
             */
            private int iconChecked;
            /**
             * A string image reference. Since icon applies only to pageType 0, other tiles have
             * this field for their image.
             */
            private String iconPath;
            /** native page key, e.g. "app_fangkeyaoyue" */
            private String iconId;
            /** 0 = built-in tile, 1 = web link, 2 = native page by iconId */
            private int pageType;
            private String jumpPath;
            /**
             * An optional top-right link and its label, kept as given.
             */
            private String righTopUrl;
            private String righTopName;
            private boolean checked;

            public String getName() {
                return name;
            }

            /**
             * name and icon are the only fields with setters, which lets tiles be built in code. A
             * tile given only a name and an icon keeps pageType at the int default 0, so it counts
             * as a built-in tile.
             */
            public void setName(String name) {
                this.name = name;
            }

            public int getIcon() {
                return icon;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public int getIconChecked() {
                return iconChecked;
            }

            public String getIconPath() {
                return iconPath;
            }

            public String getIconId() {
                return iconId;
            }

            public int getPageType() {
                return pageType;
            }

            public String getJumpPath() {
                return jumpPath;
            }

            public String getRighTopUrl() {
                return righTopUrl;
            }

            public String getRighTopName() {
                return righTopName;
            }

            /**
             * There is no setter, so the checked state comes only from the loaded data.
             */
            public boolean isChecked() {
                return checked;
            }
        }
    }
}
