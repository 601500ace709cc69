/*
 * Chooses which cached ad container to show for one ad unit and reports whether that unit's
 * configured ads are ready. Containers live in the static allCacheAdMap keyed by adid and shared
 * by all managers; isReady and isAllReady look them up through the remote config for mAuid.
 * getBestAd works on a list passed in, which toList can build from a map, and dispatches to one of
 * three strategies that each skip ineligible ads and the excluded one.
 */
package com.sv.manager;

import com.sv.base.BaseAd;
import com.sv.base.plat.BaseAdmobAd;
import com.sv.base.plat.BaseMetaAd;
import com.sv.core.AdConfig;
import com.sv.entity.AdConfigResponse;
import com.sv.manager.container.BaseAdContainer;
import com.sv.utils.ConvertUtils;
import com.sv.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * BaseAdManager 是所有广告管理器的基类。
 * 提供广告缓存、最佳广告选择、广告可用性判定等功能。
 * 支持 Admob、Meta 等平台广告的特殊处理逻辑，如 revenue 计算与排除。
 *
 * @param <T> 广告容器类型，继承自 BaseAdContainer
 */
public abstract class BaseAdManager<T extends BaseAdContainer> {
    // 当前管理器处理的广告位 ID
    public String mAuid;
    // 静态广告缓存池，key: adid，value: 广告容器
    public static Map<String, BaseAdContainer> allCacheAdMap = new ConcurrentHashMap<>();

    public BaseAdManager(String auid) {
        mAuid = auid;
    }

    /**
     * 判断广告是否可展示。
     * 对于 Admob 类广告，需考虑 limit 状态。
     *
     * @param adSource 广告实例
     * @return 是否可展示
     */
    private boolean adIsEligible(BaseAd adSource) {
        if (adSource == null) {
            return false;
        }
        // Admob ads under a limit are rejected even when ready; any other ad needs isReady true
        // and isExpired false.
        if (adSource instanceof BaseAdmobAd) {
            if (((BaseAdmobAd) adSource).isLimit()) {
                return false;
            }
        }
        return adSource.isReady() && !adSource.isExpired();
    }

    /**
     * 根据策略选择最佳广告。
     *
     * @param strategy       策略类型 1,2,3。
     * @param list           广告列表
     * @param necessaryAdSrc 需排除的广告（如已选出的最佳广告）
     * @return 最终选择的广告容器
     */
    public T getBestAd(int strategy, List<T> list, T necessaryAdSrc) {
        // Any strategy value other than 1, 2 or 3 returns null without looking at the list.
        switch (strategy) {
            case 1:
                return getCompareAd(list, necessaryAdSrc);
            case 2:
                return getOrderAd(list, necessaryAdSrc);
            case 3:
                return getProbabilityAd(list, necessaryAdSrc);
            default:
                return null;
        }
    }

    /**
     * 按 ECPM 比较选择最佳广告。
     * 特殊处理：Meta 收益为 0 时使用配置的 ecpm；Admob ecpm 为 0 时使用 crack 收益，仍为 0 则使用最近一次收益。
     *
     * @param list                 广告列表
     * @param necessaryBaseAdSrc 已选广告（避免重复选择）
     * @return 最终选择的广告容器
     */
    public T getCompareAd(List<T> list, T necessaryBaseAdSrc) {

        // ECPMs are refreshed before sorting so the sort sees live revenue; ads not yet ready keep
        // their configured ecpm.
        for (T baseAdSrc : list) {
            if (!baseAdSrc.getAd().isReady()) {
                continue;
            }
            double adaptiveEcpm = baseAdSrc.getAd().getRevenue();
            // A nonzero reported revenue replaces the configured ecpm, e.g. config 1.5 and revenue
            // 2.3 gives ecpm 2.3; with revenue 0 the configured value stays.
            if (adaptiveEcpm != 0) {
                baseAdSrc.setEcpm(adaptiveEcpm);
            }
            //Meta 广告未返回收益时，使用配置的 ecpm 值
            if (adaptiveEcpm == 0 && baseAdSrc.getAd() instanceof BaseMetaAd) {
                ((BaseMetaAd) baseAdSrc.getAd()).setRevenue(baseAdSrc.getEcpm());
            }
            //特殊处理 admob 计算 ecpm
            if (baseAdSrc.getEcpm() == 0 && baseAdSrc.getAd() instanceof BaseAdmobAd) {
                // Reached only when both reported revenue and configured ecpm are 0; crack revenue
                // is tried first, then last revenue, and the result is written to both ad and
                // container, so it can still be 0.
                double crackEcpm = ((BaseAdmobAd) baseAdSrc.getAd()).getCrackRevenue(baseAdSrc.getPlatType());
                if (crackEcpm == 0) {
                    crackEcpm = ((BaseAdmobAd) baseAdSrc.getAd()).getLastRevenue();
                }
                ((BaseAdmobAd) baseAdSrc.getAd()).setRevenue(crackEcpm);
                baseAdSrc.setEcpm(crackEcpm);
            }
        }
        Collections.sort(list, new ManagerComparator(this, 0));
        for (T baseAdSrc : list) {
            LogUtils.d("getCompareAd: " + baseAdSrc.getAd().getClass().getName() + ",isReady:" + baseAdSrc.getAd().isReady() + ",isExpired:" + baseAdSrc.getAd().isExpired());
            // The highest-ranked eligible ad wins unless it is the excluded one, in which case the
            // next eligible one is returned; null if none qualifies.
            if (adIsEligible(baseAdSrc.getAd())) {
                if (baseAdSrc != necessaryBaseAdSrc) {
                    return baseAdSrc;
                }
            }
        }
        return null;
    }

    /**
     * 按照 order 顺序选择最佳广告。
     *
     * @param list                 广告列表
     * @param necessaryBaseAdSrc 已选广告（避免重复选择）
     * @return 最终选择的广告容器
     */
    public T getOrderAd(List<T> list, T necessaryBaseAdSrc) {
        // Same pick as getCompareAd but ranked by comparator mode 1 with no ecpm refresh; the
        // caller's list is reordered in place.
        Collections.sort(list, new ManagerComparator(this, 1));

        for (T baseAdSrc : list) {
            if (adIsEligible(baseAdSrc.getAd())) {
                if (baseAdSrc != necessaryBaseAdSrc) {
                    return baseAdSrc;
                }
            }
        }
        return null;
    }

    /**
     * 按照概率权重随机选择广告。
     *
     * @param list                 广告列表
     * @param necessaryBaseAdSrc 已选广告（避免重复选择）
     * @return 最终选择的广告容器
     */
    public T getProbabilityAd(List<T> list, T necessaryBaseAdSrc) {
        // Draws 0..9999 and walks the list summing per scaled to 10000; the first entry whose
        // running sum reaches the draw is tried. Example: pers 0.3 and 0.7, draw 4500: sum 3000
        // misses, sum 10000 hits the second. If that entry is ineligible or excluded, later
        // entries are tried in list order since the sum only grows; if all pers sum below the
        // draw, null is returned.
        int item = new Random().nextInt(10000);
        int per = 0;
        for (T baseAdSrc : list) {
            per += (int) (baseAdSrc.getPer() * 10000);
            if (per >= item) {
                if (adIsEligible(baseAdSrc.getAd())) {
                    if (baseAdSrc != necessaryBaseAdSrc) {
                        return baseAdSrc;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 判断当前广告位的所有广告是否都准备就绪。
     *
     * @return 是否所有广告位下的广告都已就绪
     */
    public boolean isAllReady() {
        AdConfigResponse.UnitsDTO unitsDTO = AdConfig.getUnitsDTO(mAuid);
        boolean isSucc = false;
        int readeNum = 0;
        // A missing unit or one with no params counts as not ready.
        if (unitsDTO != null && !unitsDTO.getParams().isEmpty()) {
            for (AdConfigResponse.UnitsDTO.ParamsDTO params : unitsDTO.getParams()) {
                BaseAdContainer baseAdSource = allCacheAdMap.get(params.getAdid());
                if (baseAdSource != null && adIsEligible(baseAdSource.getAd())) {
                    readeNum++;
                }
            }
            // True only when every configured adid has an eligible cached container, e.g. 3 of 3;
            // 2 of 3 gives false.
            if (readeNum == unitsDTO.getParams().size()) {
                isSucc = true;
            }
        }
        return isSucc;
    }

    /**
     * 判断当前广告位是否有任一可展示广告。
     *
     * @return 是否有可展示广告
     */
    public boolean isReady() {
        AdConfigResponse.UnitsDTO unitsDTO = AdConfig.getUnitsDTO(mAuid);
        if (unitsDTO != null) {
            // Returns on the first configured adid with an eligible cached container; ads cached
            // under adids outside this unit's config are ignored.
            for (AdConfigResponse.UnitsDTO.ParamsDTO params : unitsDTO.getParams()) {
                BaseAdContainer baseAdSource = allCacheAdMap.get(params.getAdid());
                if (baseAdSource != null && adIsEligible(baseAdSource.getAd())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 用远程配置设置广告容器参数。
     *
     * @param baseAdSrc 广告容器
     * @param bean      广告参数配置
     */
    public void setParams(T baseAdSrc, AdConfigResponse.UnitsDTO.ParamsDTO bean) {
        // Config values arrive as strings and are converted here; per feeds getProbabilityAd, ecpm
        // seeds getCompareAd and platType reaches getCrackRevenue.
        baseAdSrc.setPer(ConvertUtils.string2Double(bean.getPer()));
        baseAdSrc.setOrder(ConvertUtils.string2Int(bean.getOrder()));
        baseAdSrc.setEcpm(ConvertUtils.string2Double(bean.getEcpm()));
        baseAdSrc.setPlatType(ConvertUtils.string2Int(bean.getPlat()));
        baseAdSrc.setAdType(ConvertUtils.string2Int(bean.getType()));
        baseAdSrc.setAdid(bean.getAdid());
    }

    /**
     * Map 转 List 工具方法，跳过空容器及未设置广告的容器。
     *
     * @param map 原始 map
     * @return List 列表
     */
    public List<T> toList(Map<String, T> map) {
        // Entries with a null container or a container without an ad are dropped, so the
        // strategies can call getAd() on every entry.
        List<T> list = new ArrayList<>();
        for (Map.Entry<String, T> stringEntry : map.entrySet()) {
            if (stringEntry.getValue() != null) {
                if (stringEntry.getValue().getAd() != null) {
                    list.add(stringEntry.getValue());
                }
            }
        }
        return list;
    }

    /**
     * 按 order 比较两个广告容器，供 ManagerComparator 调用。
     */
    public static int compareByOrder(BaseAdManager manager, BaseAdContainer first, BaseAdContainer second) {
        // Gives code outside this class access to the private compare methods.
        return manager.compareOrderDesc(first, second);
    }

    /**
     * 按 ecpm 比较两个广告容器，供 ManagerComparator 调用。
     */
    public static int compareByEcpm(BaseAdManager manager, BaseAdContainer first, BaseAdContainer second) {
        return manager.compareEcpmDesc(first, second);
    }

    /**
     * 通用比较返回值辅助方法（内部使用）。
     */
    private int getCompareInt(double ecpm) {
        int result;
        // Only the sign of the difference matters and zero is treated as positive, so the result
        // is -1 or 1, never 0.
        if (ecpm < 0) {
            result = -1;
        } else {
            result = 1;
        }
        return result;
    }

    // ecpm 高的排在前面
    private int compareEcpmDesc(BaseAdContainer first, BaseAdContainer second) {
        // Example: first 5.0, second 3.0 gives -2.0, so -1 and first sorts ahead.
        return getCompareInt(second.getEcpm() - first.getEcpm());
    }

    // order 大的排在前面
    private int compareOrderDesc(BaseAdContainer first, BaseAdContainer second) {
        // Example: first order 2, second 7 gives 5, so 1 and second sorts ahead.
        return getCompareInt(second.getOrder() - first.getOrder());
    }
}
