/*
 * Keeps a local table of splash entries in step with the server and picks one of them to show.
 * requestFlashViews fetches on an io thread and passes the list to replaceFlashViews. That method
 * copies each stored entry's show count and click state onto the new entry with the same flash id,
 * rewrites the table, deletes picture files for ids no longer listed and downloads missing
 * pictures through SplashPictureManager. pickRandomFlashView and getAvailableFlashViews apply
 * nearly the same display rules: the first as a database query, the second in memory against a
 * given list. saveFlashViewInfo merges show counts and clicks into the stored row, and the
 * six-show limit reads those counts.
 */
package com.dallevex.nimogameassist.splash;

import android.content.Context;

import com.dallevex.nimogameassist.bean.splash.FlashViewInfo;
import com.dallevex.nimogameassist.bean.splash.FlashViewRsp;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.datebase.FlashViewInfoDao;

import app.api.SplashRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.database2.DatabaseManager;

import io.reactivex.functions.Consumer;

import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.schedulers.Schedulers;

public class SplashManager {

    /**
     * Owns the picture directory and the "splash_picture_<flashId>" naming, so picture files and
     * table rows are linked only through the flash id.
     */
    private SplashPictureManager pictureManager;

    /**
     * Taken from DatabaseManager's shared session in the constructor; every query and write in
     * this class goes through it.
     */
    private FlashViewInfoDao flashViewInfoDao;

    public SplashManager(Context context) {
        pictureManager = new SplashPictureManager(context);
        flashViewInfoDao = DatabaseManager.getInstance().getDaoSession().getFlashViewInfoDao();
    }

    /**
     * 删除已下载的无用Flash View图片
     * @param flashViewInfoList 删除此列表中没有的Flash View图片
     */
    private void removeStaleFiles(List<FlashViewInfo> flashViewInfoList) {
        // listPictureFiles resolves the directory again and yields null when it cannot be listed,
        // which the check below treats as nothing to delete.
        File[] files = pictureManager.listPictureFiles();
        List<File> staleFiles = new ArrayList<>();
        if (files != null && files.length > 0) {
            // A file is kept only if its name equals "splash_picture_<id>" for a listed entry;
            // with ids 3 and 7, splash_picture_5, a leftover splash_picture_3_bak and any full
            // variant are all deleted.
            for (File file : files) {
                boolean find = false;
                for (FlashViewInfo flashViewInfo : flashViewInfoList) {
                    String fileName = pictureManager.getPictureFileName(flashViewInfo.getFlashId());
                    if (file.getName().equals(fileName)) {
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    staleFiles.add(file);
                }
            }
        }

        // The result of delete is ignored; a file that cannot be removed stays and is tried again
        // on the next replace.
        for (File staleFile : staleFiles) {
            staleFile.delete();
        }
    }

    /**
     * 将FlashViewInfo中的图片缓存到本地
     */
    private void cachePictures(List<FlashViewInfo> flashViewInfoList) {
        // Entries whose file already exists are skipped, so an id is downloaded once unless its
        // file is removed; null entries are skipped too.
        List<FlashViewInfo> tobePrefetchedList = new ArrayList<>();
        for (FlashViewInfo flashViewInfo : flashViewInfoList) {
            if (flashViewInfo != null && !pictureManager.hasPicture(flashViewInfo.getFlashId())) {
                tobePrefetchedList.add(flashViewInfo);
            }
        }
        if (tobePrefetchedList.size() > 0) {
            // Each download blocks the current thread until Glide finishes, so this loop must run
            // off the main thread, as requestFlashViews arranges.
            for (FlashViewInfo flashViewInfo : tobePrefetchedList) {
                pictureManager.downloadPicture(flashViewInfo.getAndroidPicture(), flashViewInfo.getFlashId());
            }
        }
    }

    /**
     * Runs the display rules in SQL: StartTime <= now <= EndTime, CountryCode exactly equal to the
     * region or "ABC", and ShowCount <= 6 or clicked; a never-clicked row with ShowCount 7 is left
     * out, one with 6 is kept.
     */
    private List<FlashViewInfo> queryValidFlashViews() {
        long currenttime = System.currentTimeMillis();
        QueryBuilder<FlashViewInfo> query = flashViewInfoDao.queryBuilder();
        String language = LocaleUtil.RegionHelper.getRegion();
        List<FlashViewInfo> flashViewInfoList = query.where(FlashViewInfoDao.Properties.StartTime.le(currenttime),
                FlashViewInfoDao.Properties.EndTime.ge(currenttime),
                query.or(FlashViewInfoDao.Properties.CountryCode.eq(language),
                        FlashViewInfoDao.Properties.CountryCode.eq("ABC")),
                query.or(FlashViewInfoDao.Properties.ShowCount.le(6),
                FlashViewInfoDao.Properties.IsClick.eq(true))).list();
        return flashViewInfoList;
    }

    /**
     * 将现有Flash View的展示次数及点击状态合并到新获取的Flash View列表中，避免展示次数及点击状态被覆盖
     */
    private void mergeShowState(List<FlashViewInfo> flashViewInfoList, List<FlashViewInfo> newFlashViewInfoList) {
        // Matches by flash id with a nested scan; only the first stored match is used, and a new
        // entry with no match keeps the count and click state it arrived with.
        for (FlashViewInfo newFlashViewInfo : newFlashViewInfoList) {
            if (newFlashViewInfo == null) {
                continue;
            }
            for (FlashViewInfo flashViewInfo : flashViewInfoList) {
                if (flashViewInfo == null) {
                    continue;
                }
                if (newFlashViewInfo.getFlashId() == flashViewInfo.getFlashId()) {
                    newFlashViewInfo.setShowCount(flashViewInfo.getShowCount());
                    newFlashViewInfo.setClick(flashViewInfo.isClick());
                    break;
                }
            }
        }
    }

    /**
     * 获取可以展示的Flash View列表
     *
     * 规则：
     * 1、时间内进行展示
     * 2、展示次数<=6，或者已被点击过，才进行展示
     * 3、Flash View中的产品的国家等于当前配置的国家，或者为ABC，都可展示
     */
    public List<FlashViewInfo> getAvailableFlashViews(List<FlashViewInfo> flashViewInfoList) {
        // A null or empty list gives an empty result.
        List<FlashViewInfo> validFlashViewInfoList = new ArrayList<>();
        if (flashViewInfoList == null || flashViewInfoList.size() == 0) {
            return validFlashViewInfoList;
        }

        long currentTime = System.currentTimeMillis();
        for (FlashViewInfo flashViewInfo : flashViewInfoList) {
            //已经过了时效的不能用
            if(currentTime < flashViewInfo.getStartTime() ||
                    currentTime > flashViewInfo.getEndTime()) {
                continue;
            }

            // A null country code is rejected; "ABC" is compared case-insensitively here, unlike
            // in the query, while the region match stays case-sensitive.
            if (flashViewInfo.getCountryCode() == null ||
                    (!"ABC".equals(flashViewInfo.getCountryCode().toUpperCase()) &&
                    !flashViewInfo.getCountryCode().equals(LocaleUtil.RegionHelper.getRegion()))) {
                continue;
            }

            // The show count comes from the stored row, one query per entry. An id with no stored
            // row passes, and a stored row shown 7 times and never clicked is dropped.
            FlashViewInfo cacheFlashViewInfo = getFlashViewById(flashViewInfo.getFlashId());
            if (cacheFlashViewInfo != null && cacheFlashViewInfo.getShowCount() > 6 &&
                    !cacheFlashViewInfo.getIsClick()) {
                continue;
            }
            validFlashViewInfoList.add(flashViewInfo);
        }
        return validFlashViewInfoList;
    }

    public FlashViewInfo getFlashViewById(int flashId) {
        // 获取数据
        List<FlashViewInfo> flashViewInfoList = flashViewInfoDao.queryBuilder()
                .where(FlashViewInfoDao.Properties.FlashId.eq(flashId)).list();
        if (flashViewInfoList != null && flashViewInfoList.size() > 0) {
            return flashViewInfoList.get(0);
        }
        return null;
    }

    public List<FlashViewInfo> getAllFlashViews() {
        return flashViewInfoDao.queryBuilder().list();
    }

    /**
     * 从服务器获取Flash View，并保存到本地
     */
    public void requestFlashViews() {
        // Both the subscription and the callbacks run on the io scheduler, so replaceFlashViews,
        // with its database writes and blocking downloads, stays off the main thread.
        SplashRepository.fetchSplash().
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<FlashViewRsp>() {
                    @Override
                    public void accept(FlashViewRsp flashViewRsp) throws Exception {
                        // A missing response, data or result leaves the table and files untouched.
                        // A present result with an empty or null list still reaches
                        // replaceFlashViews and clears the table.
                        if (flashViewRsp == null || flashViewRsp.getData() == null ||
                                flashViewRsp.getData().getResult() == null) {
                            return;
                        }
                        FlashViewRsp.FlashListView flashListView = flashViewRsp.getData().getResult();
                        if (flashListView != null) {
                            replaceFlashViews(flashListView.getFlashList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                    }
                });
    }

    /**
     * Returns the full path in the picture directory, not just the file name, e.g.
     * "<dir>/splash_picture_12" for id 12.
     */
    public String getPictureFileName(int flashId) {
        return pictureManager.getPicturePath(flashId);
    }

    /**
     * 从现有的Flash View中随机选一个
     */
    public FlashViewInfo pickRandomFlashView() {
        //先检查数据库是否有可以随机播放的图可以使用
        List<FlashViewInfo> flashViewInfoList = queryValidFlashViews();
        if(flashViewInfoList == null || flashViewInfoList.size() == 0) {
            return null;
        }
        // 随机
        int randomIndex = (int) (Math.random() * flashViewInfoList.size());
        if (randomIndex >= flashViewInfoList.size()) {
            randomIndex = flashViewInfoList.size() - 1;
        }
        return flashViewInfoList.get(randomIndex);
    }

    public boolean hasPicture(int flashId) {
        return pictureManager.hasPicture(flashId);
    }

    public void saveFlashViewInfo(FlashViewInfo flashViewInfo) {
        FlashViewInfo cacheFlashViewInfo = getFlashViewById(flashViewInfo.getFlashId());
        if (cacheFlashViewInfo != null) {
            // An entry with no database id is a fresh object, so its count is added: stored 4 plus
            // incoming 1 saves 5. One with an id was loaded from the table, so its count replaces
            // the stored one.
            if (flashViewInfo.getId() == null) {
                //增加展示次数
                cacheFlashViewInfo.setShowCount(flashViewInfo.getShowCount() + cacheFlashViewInfo.getShowCount());
            } else {
                cacheFlashViewInfo.setShowCount(flashViewInfo.getShowCount());
            }
            // Click state is OR'ed, so once a row is clicked it stays clicked and keeps passing
            // the show-count rule.
            cacheFlashViewInfo.setClick(cacheFlashViewInfo.isClick() || flashViewInfo.isClick());
            flashViewInfoDao.save(cacheFlashViewInfo);
        } else {
            flashViewInfoDao.save(flashViewInfo);
        }
    }

    public void replaceFlashViews(List<FlashViewInfo> flashViewInfoList) {
        // A null or empty list clears the table but leaves picture files on disk.
        if (flashViewInfoList == null || flashViewInfoList.size() == 0) {
            flashViewInfoDao.deleteAll();
            return;
        }

        // Stored state must be read before deleteAll; reading it afterwards would reset every show
        // count and click flag to the server's values.
        List<FlashViewInfo> cacheFlashViewInfoList = getAllFlashViews();
        flashViewInfoDao.deleteAll();
        if (cacheFlashViewInfoList != null && cacheFlashViewInfoList.size() > 0) {
            mergeShowState(cacheFlashViewInfoList, flashViewInfoList);
        }
        flashViewInfoDao.saveInTx(flashViewInfoList);
        // Stale files are removed first and missing pictures fetched after, so the directory ends
        // with one file per listed id whose download succeeded.
        removeStaleFiles(flashViewInfoList);
        cachePictures(flashViewInfoList);
    }

}
