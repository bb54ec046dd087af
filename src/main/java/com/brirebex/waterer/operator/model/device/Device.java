/*
 * Holds one water dispenser's record: identity and location, online, fault and water-level state,
 * service expiry, pricing and hardware parameters, and free-water settings. Most members are plain
 * getter and setter pairs. The logic sits in a few derived readers: int flags become booleans by
 * testing for 1, and water-level codes map to string resources. Two JSON strings are parsed with
 * Gson on demand into lists of the nested DeviceOutlet and DeviceKeyBoard types. Those parsed
 * lists are cached in transient fields and dropped whenever the matching setter replaces the JSON
 * text, so a getter called after a setter sees the new content.
 */
package com.brirebex.waterer.operator.model.device;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brirebex.waterer.operator.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 饮水机设备
 */
public class Device implements Serializable {
    private String deviceNo;
    private String deviceAlias;
    private int type;
    private int zoneId;
    private String zoneTitle;
    private String address;
    /**
     * Boxed Double, so a missing coordinate stays null rather than 0.0; unboxing lng or lat into a
     * double throws a NullPointerException when the value is absent.
     */
    private Double lng;
    private Double lat;
    private int provinceAreaId;
    private String provinceAreaName;
    private int cityAreaId;
    private String cityAreaName;
    private int areaId;
    private String areaName;

    private int isOnline; //1在线
    private int powerStatus; //1开机 0关机
    private int isError; //1故障
    private String errorInfo; //故障说明
    private int offlineDataNum;
    private int slotCash; //币款(分)
    private int waterLevel; //1缺水 2少水 3正常
    /**
     * A second water-level reading with the same codes as waterLevel, turned into a string
     * resource by getWaterLevel2StrResId through the same mapping.
     */
    private int waterLevel2;
    private int isStop; //0正常 1滤芯报警

    private long validDate; //服务到期时间
    private double surplusDays; //剩余天数
    private int serviceFee; //服务费(分)

    private String protocolVersion;
    /**
     * This flag and the three after it have no setters; the class reads them only through the
     * boolean getters further down, which test for exactly 1.
     */
    private int isCloudDevice; //1是
    private int isChargeByTime; //1是
    private int isN1Device; //1是
    private int isWaterLimitFen; //1是
    private String mainboardModel;

    private int spAdjustPrice;
    private int adjustPrice; //已校准的出水口
    private int spPauseModeCard;
    private int isCashBack;
    private int isShowMaintain;
    private int ecardPriceMode;
    private String cardDeviceNo; //关联的售卡机

    private int makeWaterSystemType;
    private int pauseMode;
    private int pauseModeCard;
    private int price;
    private double effluentSpeed;
    private int ozone;
    private int ozoneInterval;
    private int preCash;
    private int lowTemperature;
    private int pureTdsThreshold;
    private int warmerOpenTemp;
    private int warmerCloseTemp;
    private int flush;
    private int flushInterval;
    private String lightOpen;
    private String lightClose;
    private int waterLimit;
    private int settlementTime;
    private int lockDelayTime;
    private int startMakeWaterTime;
    /**
     * Boxed, so "no template" is null and stays distinct from an id of 0; DeviceOutlet has its own
     * scanTemplateId, which is read and written separately from this one.
     */
    private Integer scanTemplateId;

    /**
     * The raw JSON array text behind getOutList; change it only through setOutletListStr so the
     * parsed cache is dropped, because assigning the field directly would leave getOutList
     * returning the old list.
     */
    private String outletListStr; //出水口列表json
    /**
     * The raw JSON text behind getDeviceKeyBoardList; the same rule holds, so change it through
     * setKeyBoardJsn.
     */
    private String keyBoardJsn; //按键列表json
    /**
     * Held as an ordinary object rather than as JSON text, so it has no parse step or cache;
     * getDeviceExt returns null when it was never set.
     */
    private DeviceExt deviceExt;

    private int paybyQuantity;
    /**
     * Boxed, so null can mean no value, kept apart from 0.
     */
    private Integer ecardPresentCash;
    private int freeMode;
    private int freeUsage; //4卡 2电子卡 1微信
    /**
     * freeStartDate is a boxed Long that can be null, while freeEndDate is a primitive long that
     * reads 0 when never set, so code reading the pair must handle the unset case differently for
     * each.
     */
    private Long freeStartDate;
    private long freeEndDate;
    private int freeCash;
    private int freeCashAvailable;
    private int freeCashCard;
    private int freeCashEcard;
    private int freeCashOnlinePay;

    /**
     * Not transient, so unlike the two caches below it survives Java serialization; its accessors
     * are isSelected() and setSelected().
     */
    private boolean isSelected;

    // outletListStr / keyBoardJsn 解析后的缓存
    private transient List<DeviceOutlet> outList;
    /**
     * Both caches are transient, so Java serialization skips them and Gson ignores them by
     * default; after a round trip they start as null and are rebuilt from the JSON strings on the
     * next getter call.
     */
    private transient List<DeviceKeyBoard> deviceKeyBoardList;

    /**
     * Only the exact value 1 counts as online; 0, an unset field and any other code all read as
     * offline.
     */
    public boolean isOnline() {
        return isOnline == 1;
    }

    /**
     * Calling equals on the literal makes a null protocolVersion read as false instead of
     * throwing; only the exact text "31" matches, so "3.1" or " 31" do not.
     */
    public boolean is31Protocol() {
        return "31".equals(protocolVersion);
    }

    /**
     * Example: waterLevel 2 maps to R.string.water_level_middle, while a never-set field holds 0
     * and falls through to the error string.
     */
    public int getWaterLevelStrResId() {
        return levelStrResId(waterLevel);
    }

    public int getWaterLevel2StrResId() {
        return levelStrResId(waterLevel2);
    }

    /**
     * Shared by both water-level getters: codes 1 to 3 map to the low, middle and high strings,
     * and every other value, including 0 and negatives, maps to the switch-error string, so the
     * result is always a real resource id.
     */
    private static int levelStrResId(int level) {
        switch (level) {
            case 1:
                return R.string.water_level_low;
            case 2:
                return R.string.water_level_middle;
            case 3:
                return R.string.water_level_high;
            default:
                return R.string.water_level_switch_error;
        }
    }

    /**
     * 故障信息
     */
    public String getAllErrorInfo(Context context) {
        // Returns an empty string instead of null, so the result can be shown or concatenated
        // directly.
        return errorInfo == null ? "" : errorInfo;
    }

    public List<DeviceOutlet> getOutList() {
        // Parses at most once per JSON value: the list is built on the first call and reused until
        // setOutletListStr clears it.
        if (outList == null) {
            // The anonymous TypeToken subclass carries the generic element type, which a plain
            // List.class could not. On malformed text Gson throws JsonSyntaxException before
            // outList is assigned, so the cache stays null and the next call tries to parse again.
            List<DeviceOutlet> list = outletListStr == null ? null
                    : new Gson().fromJson(outletListStr, new TypeToken<List<DeviceOutlet>>() {}.getType());
            // A null source string and the JSON literal null both become a new empty ArrayList, so
            // callers never get null; an empty result is cached as well and is not parsed again.
            outList = list == null ? new ArrayList<>() : list;
        }
        // Returns the cached list itself, not a copy, so a caller's edits stay in this Device
        // until the JSON text is replaced; they are never written back into outletListStr.
        return outList;
    }

    public List<DeviceKeyBoard> getDeviceKeyBoardList() {
        // The same lazy parse as getOutList, applied to keyBoardJsn and DeviceKeyBoard, with the
        // same null-to-empty rule and the same retry after a parse failure.
        if (deviceKeyBoardList == null) {
            List<DeviceKeyBoard> list = keyBoardJsn == null ? null
                    : new Gson().fromJson(keyBoardJsn, new TypeToken<List<DeviceKeyBoard>>() {}.getType());
            deviceKeyBoardList = list == null ? new ArrayList<>() : list;
        }
        return deviceKeyBoardList;
    }

    public String getOutletListStr() {
        return outletListStr;
    }

    public void setOutletListStr(String outletListStr) {
        this.outletListStr = outletListStr;
        // Clearing the cache is what makes the next getOutList reflect the new text; passing null
        // is allowed and gives an empty list on the next read.
        this.outList = null;
    }

    public String getKeyBoardJsn() {
        return keyBoardJsn;
    }

    public void setKeyBoardJsn(String keyBoardJsn) {
        this.keyBoardJsn = keyBoardJsn;
        // Drops the parsed key list for the same reason, so getDeviceKeyBoardList parses the new
        // value.
        this.deviceKeyBoardList = null;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneTitle() {
        return zoneTitle;
    }

    public void setZoneTitle(String zoneTitle) {
        this.zoneTitle = zoneTitle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public int getProvinceAreaId() {
        return provinceAreaId;
    }

    public void setProvinceAreaId(int provinceAreaId) {
        this.provinceAreaId = provinceAreaId;
    }

    public String getProvinceAreaName() {
        return provinceAreaName;
    }

    public void setProvinceAreaName(String provinceAreaName) {
        this.provinceAreaName = provinceAreaName;
    }

    public int getCityAreaId() {
        return cityAreaId;
    }

    public void setCityAreaId(int cityAreaId) {
        this.cityAreaId = cityAreaId;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public int getIsError() {
        return isError;
    }

    public void setIsError(int isError) {
        this.isError = isError;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getOfflineDataNum() {
        return offlineDataNum;
    }

    public void setOfflineDataNum(int offlineDataNum) {
        this.offlineDataNum = offlineDataNum;
    }

    public int getSlotCash() {
        return slotCash;
    }

    public void setSlotCash(int slotCash) {
        this.slotCash = slotCash;
    }

    public int getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(int waterLevel) {
        this.waterLevel = waterLevel;
    }

    public int getWaterLevel2() {
        return waterLevel2;
    }

    public void setWaterLevel2(int waterLevel2) {
        this.waterLevel2 = waterLevel2;
    }

    public int getIsStop() {
        return isStop;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }

    public long getValidDate() {
        return validDate;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }

    public double getSurplusDays() {
        return surplusDays;
    }

    public void setSurplusDays(double surplusDays) {
        this.surplusDays = surplusDays;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * Maps the int flag to a boolean by testing for 1, as isOnline does, so any other stored value
     * reads as false; the three getters below work the same way.
     */
    public boolean isCloudDevice() {
        return isCloudDevice == 1;
    }

    public boolean isChargeByTime() {
        return isChargeByTime == 1;
    }

    public boolean isN1Device() {
        return isN1Device == 1;
    }

    public boolean isWaterLimitFen() {
        return isWaterLimitFen == 1;
    }

    public String getMainboardModel() {
        return mainboardModel;
    }

    public void setMainboardModel(String mainboardModel) {
        this.mainboardModel = mainboardModel;
    }

    public int getSpAdjustPrice() {
        return spAdjustPrice;
    }

    public void setSpAdjustPrice(int spAdjustPrice) {
        this.spAdjustPrice = spAdjustPrice;
    }

    public int getAdjustPrice() {
        return adjustPrice;
    }

    public void setAdjustPrice(int adjustPrice) {
        this.adjustPrice = adjustPrice;
    }

    public int getSpPauseModeCard() {
        return spPauseModeCard;
    }

    public void setSpPauseModeCard(int spPauseModeCard) {
        this.spPauseModeCard = spPauseModeCard;
    }

    public int getIsCashBack() {
        return isCashBack;
    }

    public void setIsCashBack(int isCashBack) {
        this.isCashBack = isCashBack;
    }

    public int getIsShowMaintain() {
        return isShowMaintain;
    }

    public void setIsShowMaintain(int isShowMaintain) {
        this.isShowMaintain = isShowMaintain;
    }

    public int getEcardPriceMode() {
        return ecardPriceMode;
    }

    public void setEcardPriceMode(int ecardPriceMode) {
        this.ecardPriceMode = ecardPriceMode;
    }

    public String getCardDeviceNo() {
        return cardDeviceNo;
    }

    public void setCardDeviceNo(String cardDeviceNo) {
        this.cardDeviceNo = cardDeviceNo;
    }

    public int getMakeWaterSystemType() {
        return makeWaterSystemType;
    }

    public void setMakeWaterSystemType(int makeWaterSystemType) {
        this.makeWaterSystemType = makeWaterSystemType;
    }

    public int getPauseMode() {
        return pauseMode;
    }

    public void setPauseMode(int pauseMode) {
        this.pauseMode = pauseMode;
    }

    public int getPauseModeCard() {
        return pauseModeCard;
    }

    public void setPauseModeCard(int pauseModeCard) {
        this.pauseModeCard = pauseModeCard;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public double getEffluentSpeed() {
        return effluentSpeed;
    }

    public void setEffluentSpeed(double effluentSpeed) {
        this.effluentSpeed = effluentSpeed;
    }

    public int getOzone() {
        return ozone;
    }

    public void setOzone(int ozone) {
        this.ozone = ozone;
    }

    public int getOzoneInterval() {
        return ozoneInterval;
    }

    public void setOzoneInterval(int ozoneInterval) {
        this.ozoneInterval = ozoneInterval;
    }

    public int getPreCash() {
        return preCash;
    }

    public void setPreCash(int preCash) {
        this.preCash = preCash;
    }

    public int getLowTemperature() {
        return lowTemperature;
    }

    public void setLowTemperature(int lowTemperature) {
        this.lowTemperature = lowTemperature;
    }

    public int getPureTdsThreshold() {
        return pureTdsThreshold;
    }

    public void setPureTdsThreshold(int pureTdsThreshold) {
        this.pureTdsThreshold = pureTdsThreshold;
    }

    public int getWarmerOpenTemp() {
        return warmerOpenTemp;
    }

    public void setWarmerOpenTemp(int warmerOpenTemp) {
        this.warmerOpenTemp = warmerOpenTemp;
    }

    public int getWarmerCloseTemp() {
        return warmerCloseTemp;
    }

    public void setWarmerCloseTemp(int warmerCloseTemp) {
        this.warmerCloseTemp = warmerCloseTemp;
    }

    public int getFlush() {
        return flush;
    }

    public void setFlush(int flush) {
        this.flush = flush;
    }

    public int getFlushInterval() {
        return flushInterval;
    }

    public void setFlushInterval(int flushInterval) {
        this.flushInterval = flushInterval;
    }

    public String getLightOpen() {
        return lightOpen;
    }

    public void setLightOpen(String lightOpen) {
        this.lightOpen = lightOpen;
    }

    public String getLightClose() {
        return lightClose;
    }

    public void setLightClose(String lightClose) {
        this.lightClose = lightClose;
    }

    public int getWaterLimit() {
        return waterLimit;
    }

    public void setWaterLimit(int waterLimit) {
        this.waterLimit = waterLimit;
    }

    public int getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(int settlementTime) {
        this.settlementTime = settlementTime;
    }

    public int getLockDelayTime() {
        return lockDelayTime;
    }

    public void setLockDelayTime(int lockDelayTime) {
        this.lockDelayTime = lockDelayTime;
    }

    public int getStartMakeWaterTime() {
        return startMakeWaterTime;
    }

    public void setStartMakeWaterTime(int startMakeWaterTime) {
        this.startMakeWaterTime = startMakeWaterTime;
    }

    public Integer getScanTemplateId() {
        return scanTemplateId;
    }

    public void setScanTemplateId(Integer scanTemplateId) {
        this.scanTemplateId = scanTemplateId;
    }

    public DeviceExt getDeviceExt() {
        return deviceExt;
    }

    public void setDeviceExt(DeviceExt deviceExt) {
        this.deviceExt = deviceExt;
    }

    public int getPaybyQuantity() {
        return paybyQuantity;
    }

    public void setPaybyQuantity(int paybyQuantity) {
        this.paybyQuantity = paybyQuantity;
    }

    public Integer getEcardPresentCash() {
        return ecardPresentCash;
    }

    public void setEcardPresentCash(Integer ecardPresentCash) {
        this.ecardPresentCash = ecardPresentCash;
    }

    public int getFreeMode() {
        return freeMode;
    }

    public void setFreeMode(int freeMode) {
        this.freeMode = freeMode;
    }

    public int getFreeUsage() {
        return freeUsage;
    }

    public void setFreeUsage(int freeUsage) {
        this.freeUsage = freeUsage;
    }

    public Long getFreeStartDate() {
        return freeStartDate;
    }

    public void setFreeStartDate(Long freeStartDate) {
        this.freeStartDate = freeStartDate;
    }

    public long getFreeEndDate() {
        return freeEndDate;
    }

    public void setFreeEndDate(long freeEndDate) {
        this.freeEndDate = freeEndDate;
    }

    public int getFreeCash() {
        return freeCash;
    }

    public void setFreeCash(int freeCash) {
        this.freeCash = freeCash;
    }

    public int getFreeCashAvailable() {
        return freeCashAvailable;
    }

    public void setFreeCashAvailable(int freeCashAvailable) {
        this.freeCashAvailable = freeCashAvailable;
    }

    public int getFreeCashCard() {
        return freeCashCard;
    }

    public void setFreeCashCard(int freeCashCard) {
        this.freeCashCard = freeCashCard;
    }

    public int getFreeCashEcard() {
        return freeCashEcard;
    }

    public void setFreeCashEcard(int freeCashEcard) {
        this.freeCashEcard = freeCashEcard;
    }

    public int getFreeCashOnlinePay() {
        return freeCashOnlinePay;
    }

    public void setFreeCashOnlinePay(int freeCashOnlinePay) {
        this.freeCashOnlinePay = freeCashOnlinePay;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * 出水口
     */
    public static class DeviceOutlet implements Serializable {
        /**
         * Outlet entries are created by Gson from outletListStr in getOutList, so these field
         * names are the JSON keys; if a field is renamed, its old key is ignored and the field
         * stays 0 or null with no error raised.
         */
        private int no;
        private String outletName;
        private int priceCard;
        private int priceScan;
        private int priceSlot;
        private int sensor;
        private int slot;
        private double effluentSpeed;
        private int preCash;
        private int totalCapacity;
        private int usedCapacity;
        /**
         * Boxed, so a missing key leaves null rather than 0.
         */
        private Integer scanTemplateId;

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public String getOutletName() {
            return outletName;
        }

        public void setOutletName(String outletName) {
            this.outletName = outletName;
        }

        public int getPriceCard() {
            return priceCard;
        }

        public void setPriceCard(int priceCard) {
            this.priceCard = priceCard;
        }

        public int getPriceScan() {
            return priceScan;
        }

        public void setPriceScan(int priceScan) {
            this.priceScan = priceScan;
        }

        public int getPriceSlot() {
            return priceSlot;
        }

        public void setPriceSlot(int priceSlot) {
            this.priceSlot = priceSlot;
        }

        public int getSensor() {
            return sensor;
        }

        public void setSensor(int sensor) {
            this.sensor = sensor;
        }

        public int getSlot() {
            return slot;
        }

        public void setSlot(int slot) {
            this.slot = slot;
        }

        public double getEffluentSpeed() {
            return effluentSpeed;
        }

        public void setEffluentSpeed(double effluentSpeed) {
            this.effluentSpeed = effluentSpeed;
        }

        public int getPreCash() {
            return preCash;
        }

        public void setPreCash(int preCash) {
            this.preCash = preCash;
        }

        public int getTotalCapacity() {
            return totalCapacity;
        }

        public void setTotalCapacity(int totalCapacity) {
            this.totalCapacity = totalCapacity;
        }

        public int getUsedCapacity() {
            return usedCapacity;
        }

        public void setUsedCapacity(int usedCapacity) {
            this.usedCapacity = usedCapacity;
        }

        public Integer getScanTemplateId() {
            return scanTemplateId;
        }

        public void setScanTemplateId(Integer scanTemplateId) {
            this.scanTemplateId = scanTemplateId;
        }
    }

    /**
     * 按键
     */
    public static class DeviceKeyBoard implements Serializable {
        /**
         * Entries come from keyBoardJsn via getDeviceKeyBoardList, so field names must match the
         * JSON keys, and a missing key leaves the field at 0.
         */
        private int no;
        private int cash;
        private int volume;

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public int getCash() {
            return cash;
        }

        public void setCash(int cash) {
            this.cash = cash;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }
    }

    /**
     * 扩展参数(按键、冲洗、制冷)
     */
    public static class DeviceExt implements Serializable {
        /**
         * Unlike the two list types, this is a non-transient field of Device and is serialized
         * with it, which is why it must implement Serializable; otherwise serializing a Device
         * with a non-null deviceExt would throw NotSerializableException.
         */
        private int spKeyBoard;
        private int spWash;
        private int washBtn1;
        private int washBtn2;
        private int spRefrigeration;
        private int refrigerationStart;
        private int refrigerationStop;
        private int coolingStart;
        private int coolingStop;
        private int stopTemp;

        public int getSpKeyBoard() {
            return spKeyBoard;
        }

        public void setSpKeyBoard(int spKeyBoard) {
            this.spKeyBoard = spKeyBoard;
        }

        public int getSpWash() {
            return spWash;
        }

        public void setSpWash(int spWash) {
            this.spWash = spWash;
        }

        public int getWashBtn1() {
            return washBtn1;
        }

        public void setWashBtn1(int washBtn1) {
            this.washBtn1 = washBtn1;
        }

        public int getWashBtn2() {
            return washBtn2;
        }

        public void setWashBtn2(int washBtn2) {
            this.washBtn2 = washBtn2;
        }

        public int getSpRefrigeration() {
            return spRefrigeration;
        }

        public void setSpRefrigeration(int spRefrigeration) {
            this.spRefrigeration = spRefrigeration;
        }

        public int getRefrigerationStart() {
            return refrigerationStart;
        }

        public void setRefrigerationStart(int refrigerationStart) {
            this.refrigerationStart = refrigerationStart;
        }

        public int getRefrigerationStop() {
            return refrigerationStop;
        }

        public void setRefrigerationStop(int refrigerationStop) {
            this.refrigerationStop = refrigerationStop;
        }

        public int getCoolingStart() {
            return coolingStart;
        }

        public void setCoolingStart(int coolingStart) {
            this.coolingStart = coolingStart;
        }

        public int getCoolingStop() {
            return coolingStop;
        }

        public void setCoolingStop(int coolingStop) {
            this.coolingStop = coolingStop;
        }

        public int getStopTemp() {
            return stopTemp;
        }

        public void setStopTemp(int stopTemp) {
            this.stopTemp = stopTemp;
        }
    }
}
