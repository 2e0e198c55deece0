/*
 * Holds the detail of one goods item as a BaseResult: names and shop, images (PathsBean), prices
 * kept as strings, sale activity and timing, service notes, one sample review with the review
 * count (EvaluatesBean), and its specifications as two lists of SpecSkuBean. The reply fields have
 * only getters. The client-side choice of sku, its amount and its delivery way have setters, so
 * the purchase the user builds rides on the same objects that were read. The attribute type
 * SkuAttribute is shared with the sku view package.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;

import java.io.Serializable;
import java.util.List;

public class ShopDetailsBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String itemId;
        private String spuId;
        private String itemName;
        private String shopId;
        private String shopName;
        private String source;
        private String imagePath;
        private List<PathsBean> paths;
        /**
         * Every price here is a string, including price, oriPrice, singlePrice and activityPrice,
         * so arithmetic needs parsing first, and an empty or malformed value has to be handled by
         * the caller.
         */
        private String price;
        private String oriPrice;
        private String singlePrice;
        private String activityPrice;
        private String exchangeIntegral;
        private String priceExplain;
        private String groupNumber;
        private String monthSales;
        /**
         * activityType is an int, while activityTypeName is its readable text; both come from the
         * reply together.
         */
        private int activityType;
        private String activityTypeName;
        /**
         * isStart and isRemind are int flags, not booleans, so they are tested against numbers.
         */
        private int isStart;
        private int isRemind;
        private String startDate;
        private String endDate;
        /**
         * distributionType is a single string for the whole item, while each sku keeps its own
         * selectDistribution, which is where the chosen way is stored.
         */
        private String distributionType;
        private String nappintroduction;
        private String param;
        private List<ServiceExplainBean> serviceExplain;
        /**
         * A single EvaluatesBean, not a list: it holds the review count plus the fields of one
         * review.
         */
        private EvaluatesBean evaluates;
        /**
         * specList and specSku share the SpecSkuBean type; which list a screen reads is decided
         * outside this class.
         */
        private List<SpecSkuBean> specList;
        private List<SpecSkuBean> specSku;
        /**
         * The sku the user picked; set on the client, not sent by the server.
         */
        private SpecSkuBean selectSku;

        public String getItemId() {
            return itemId;
        }

        public String getSpuId() {
            return spuId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSource() {
            return source;
        }

        public String getImagePath() {
            return imagePath;
        }

        public List<PathsBean> getPaths() {
            return paths;
        }

        public String getPrice() {
            return price;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public String getSinglePrice() {
            return singlePrice;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public String getExchangeIntegral() {
            return exchangeIntegral;
        }

        public String getPriceExplain() {
            return priceExplain;
        }

        public String getGroupNumber() {
            return groupNumber;
        }

        public String getMonthSales() {
            return monthSales;
        }

        public int getActivityType() {
            return activityType;
        }

        public String getActivityTypeName() {
            return activityTypeName;
        }

        public int getIsStart() {
            return isStart;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getDistributionType() {
            return distributionType;
        }

        public String getNappintroduction() {
            return nappintroduction;
        }

        public String getParam() {
            return param;
        }

        public List<ServiceExplainBean> getServiceExplain() {
            return serviceExplain;
        }

        public EvaluatesBean getEvaluates() {
            return evaluates;
        }

        public List<SpecSkuBean> getSpecList() {
            return specList;
        }

        public List<SpecSkuBean> getSpecSku() {
            return specSku;
        }

        public SpecSkuBean getSelectSku() {
            return selectSku;
        }

        /**
         * Stores the chosen sku by reference, so later changes made through setItemNum or
         * setSelectDistribution are also seen through getSelectSku.
         */
        public void setSelectSku(SpecSkuBean selectSku) {
            this.selectSku = selectSku;
        }

        /**
         * Serializable, unlike the other nested types here, so image path entries can be passed on
         * as objects; it also has a setter, so a path can be written after creation.
         */
        public static class PathsBean implements Serializable {

            private String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        public static class ServiceExplainBean {

            private String id;
            private String text;

            public String getId() {
                return id;
            }

            public String getText() {
                return text;
            }
        }

        public static class EvaluatesBean {

            private int evaluateNum;
            private String name;
            private String headImgUrl;
            /**
             * score is the only float in this file, so it can hold part marks.
             */
            private float score;
            private String content;
            /**
             * Image links attached to the sample review; may be null or empty when it has none.
             */
            private List<String> urls;
            private String createTime;

            public int getEvaluateNum() {
                return evaluateNum;
            }

            public String getName() {
                return name;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public float getScore() {
                return score;
            }

            public String getContent() {
                return content;
            }

            public List<String> getUrls() {
                return urls;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        public static class SpecSkuBean {

            private String skuInfo;
            /**
             * spec holds plain string values and attributes holds SkuAttribute objects; both
             * describe this sku.
             */
            private List<String> spec;
            private List<SkuAttribute> attributes;
            private String imagePath;
            private String price;
            private String singlePrice;
            private String activityPrice;
            private String exchangeIntegral;
            /**
             * stock is a string, so comparing it against itemNum needs parsing first.
             */
            private String stock;
            /**
             * itemNum is an int with a setter, so the chosen amount can be changed in place;
             * whether it stays within stock is not checked here.
             */
            private int itemNum;
            /**
             * The delivery way the user picked for this sku; set on the client.
             */
            private String selectDistribution;

            public String getSkuInfo() {
                return skuInfo;
            }

            public List<String> getSpec() {
                return spec;
            }

            public List<SkuAttribute> getAttributes() {
                return attributes;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getPrice() {
                return price;
            }

            public String getSinglePrice() {
                return singlePrice;
            }

            public String getActivityPrice() {
                return activityPrice;
            }

            public String getExchangeIntegral() {
                return exchangeIntegral;
            }

            public String getStock() {
                return stock;
            }

            public int getItemNum() {
                return itemNum;
            }

            /**
             * Stores any int as given, whether zero, negative or above stock, so limits must be
             * applied by the caller.
             */
            public void setItemNum(int itemNum) {
                this.itemNum = itemNum;
            }

            public String getSelectDistribution() {
                return selectDistribution;
            }

            public void setSelectDistribution(String selectDistribution) {
                this.selectDistribution = selectDistribution;
            }
        }
    }
}
