/*
 * Holds one report as a tree of plain data objects. The top level carries identifiers, patient and
 * drug fields, an overall score and a list of DescRespsBean entries, while reportDetailResp groups
 * one sub-object per exercise plus a ComprehensiveScoreBean. Every class in the tree implements
 * Serializable, so a whole report can be written by Java object serialization as one graph,
 * provided every value reachable from it is serializable too; otherwise writing fails with
 * NotSerializableException. The getters and setters only read and assign the public fields, with
 * no checks or copies. When Gson fills the tree, keys absent from the payload leave Java defaults:
 * 0 for numbers, null for strings, lists and sub-objects.
 */
package com.melteria.dtpd.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportBean implements Serializable {

    /**
     * Kept as the raw string it arrives as; nothing here parses or validates it, so its format is
     * whatever the producer sent.
     */
    public String createTime;
    public String drugName;
    /**
     * An int field, so Gson rejects a JSON value with a fractional part such as 2.5 instead of
     * truncating it to 2.
     */
    public int medicationTimes;
    public int patientId;
    public String patientName;
    /**
     * Null when the payload has no detail section, so code reading nested scores must check it
     * before dereferencing.
     */
    public ReportDetailRespBean reportDetailResp;
    public int reportId;
    /**
     * Overall score of the report; nothing here derives it from the section scores or from
     * comprehensiveScore, so the values can disagree.
     */
    public double score;
    /**
     * Declared as the List interface; Gson fills it with an ArrayList, but a caller may assign any
     * List, and Java serialization then needs that implementation to be serializable.
     */
    public List<DescRespsBean> descResps;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the bean's own list, not a copy, so adding or removing entries through the result
     * changes the bean.
     */
    public List<DescRespsBean> getDescResps() {
        return descResps;
    }

    public String getDrugName() {
        return drugName;
    }

    public int getMedicationTimes() {
        return medicationTimes;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public ReportDetailRespBean getReportDetailResp() {
        return reportDetailResp;
    }

    public int getReportId() {
        return reportId;
    }

    public double getScore() {
        return score;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the caller's reference as is; later changes to that list show up here, and null is
     * accepted.
     */
    public void setDescResps(List<DescRespsBean> descResps) {
        this.descResps = descResps;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setMedicationTimes(int medicationTimes) {
        this.medicationTimes = medicationTimes;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setReportDetailResp(ReportDetailRespBean reportDetailResp) {
        this.reportDetailResp = reportDetailResp;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Groups one object per exercise plus the combined scores; the seven fields are independent,
     * and any of them is null when its key is missing, so one absent exercise does not affect the
     * others.
     */
    public static class ReportDetailRespBean implements Serializable {

        public AlternateStepBean alternateStep;

        public ComprehensiveScoreBean comprehensiveScore;

        public KeepWalkingBean keepWalking;

        public LateralWalkingBean lateralWalking;

        public LimitRotationBean limitRotation;

        public ReadAloudBean readAloud;

        public StrideWalkingBean strideWalking;

        /**
         * Returns null when the alternate-step section was not supplied; the other getters behave
         * the same way for their sections.
         */
        public AlternateStepBean getAlternateStep() {
            return alternateStep;
        }

        public ComprehensiveScoreBean getComprehensiveScore() {
            return comprehensiveScore;
        }

        public KeepWalkingBean getKeepWalking() {
            return keepWalking;
        }

        public LateralWalkingBean getLateralWalking() {
            return lateralWalking;
        }

        public LimitRotationBean getLimitRotation() {
            return limitRotation;
        }

        public ReadAloudBean getReadAloud() {
            return readAloud;
        }

        public StrideWalkingBean getStrideWalking() {
            return strideWalking;
        }

        public void setAlternateStep(AlternateStepBean alternateStep) {
            this.alternateStep = alternateStep;
        }

        public void setComprehensiveScore(ComprehensiveScoreBean comprehensiveScore) {
            this.comprehensiveScore = comprehensiveScore;
        }

        public void setKeepWalking(KeepWalkingBean keepWalking) {
            this.keepWalking = keepWalking;
        }

        public void setLateralWalking(LateralWalkingBean lateralWalking) {
            this.lateralWalking = lateralWalking;
        }

        public void setLimitRotation(LimitRotationBean limitRotation) {
            this.limitRotation = limitRotation;
        }

        public void setReadAloud(ReadAloudBean readAloud) {
            this.readAloud = readAloud;
        }

        public void setStrideWalking(StrideWalkingBean strideWalking) {
            this.strideWalking = strideWalking;
        }

        /**
         * Carries summary values (average, minimum, maximum degrees and a group count) next to the
         * per-item detailList; nothing here recomputes the summaries from the list, so changing
         * one without the other leaves them out of step.
         */
        public static class AlternateStepBean implements Serializable{
            public double avgDegrees;
            /**
             * Count of groups as sent; nothing checks it against detailList.size().
             */
            public int groupsNums;
            public double maxDegrees;
            public double minDegrees;
            public double score;
            public String title;
            /**
             * type and typeName are set independently; nothing ties a given code to a given name.
             */
            public int type;
            public String typeName;
            /**
             * Resolves to AlternateStepBean.DetailListBean declared below; each exercise class has
             * its own nested class with the same simple name, and the unqualified name always
             * picks the one inside the enclosing class.
             */
            public List<DetailListBean> detailList;

            public double getAvgDegrees() {
                return avgDegrees;
            }

            public List<DetailListBean> getDetailList() {
                return detailList;
            }

            public int getGroupsNums() {
                return groupsNums;
            }

            public double getMaxDegrees() {
                return maxDegrees;
            }

            public double getMinDegrees() {
                return minDegrees;
            }

            public double getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setAvgDegrees(double avgDegrees) {
                this.avgDegrees = avgDegrees;
            }

            public void setDetailList(List<DetailListBean> detailList) {
                this.detailList = detailList;
            }

            public void setGroupsNums(int groupsNums) {
                this.groupsNums = groupsNums;
            }

            public void setMaxDegrees(double maxDegrees) {
                this.maxDegrees = maxDegrees;
            }

            public void setMinDegrees(double minDegrees) {
                this.minDegrees = minDegrees;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * One entry of the alternate-step list, holding a single degrees value that defaults
             * to 0.0 when the key is absent. Code outside this class must name it in full, as
             * ReportBean.ReportDetailRespBean.AlternateStepBean.DetailListBean, to avoid the other
             * DetailListBean classes.
             */
            public static class DetailListBean implements Serializable{

                public double degrees;

                public double getDegrees() {
                    return degrees;
                }

                public void setDegrees(double degrees) {
                    this.degrees = degrees;
                }
            }
        }

        /**
         * Five independent doubles; no total or average is computed here, and none of them is
         * derived from the exercise sections' own score fields.
         */
        public static class ComprehensiveScoreBean implements Serializable{

            public double balanceScore;
            public double enduranceScore;
            public double gaitScore;
            public double languageScore;
            public double powerScore;

            public double getBalanceScore() {
                return balanceScore;
            }

            public double getEnduranceScore() {
                return enduranceScore;
            }

            public double getGaitScore() {
                return gaitScore;
            }

            public double getLanguageScore() {
                return languageScore;
            }

            public double getPowerScore() {
                return powerScore;
            }

            public void setBalanceScore(double balanceScore) {
                this.balanceScore = balanceScore;
            }

            public void setEnduranceScore(double enduranceScore) {
                this.enduranceScore = enduranceScore;
            }

            public void setGaitScore(double gaitScore) {
                this.gaitScore = gaitScore;
            }

            public void setLanguageScore(double languageScore) {
                this.languageScore = languageScore;
            }

            public void setPowerScore(double powerScore) {
                this.powerScore = powerScore;
            }
        }

        /**
         * Unlike the angle-based sections it carries no minimum, maximum or average, only a score,
         * an int straightness and the detail list.
         */
        public static class KeepWalkingBean implements Serializable{

            public double score;
            /**
             * An int, so a fractional straightness in the payload makes Gson parsing fail rather
             * than rounding.
             */
            public int straightness;
            public String title;
            public int type;
            public String typeName;
            /**
             * Resolves to KeepWalkingBean.DetailListBean, which unlike its namesakes has two
             * degree fields.
             */
            public List<DetailListBean> detailList;

            public List<DetailListBean> getDetailList() {
                return detailList;
            }

            public double getScore() {
                return score;
            }

            public int getStraightness() {
                return straightness;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setDetailList(List<DetailListBean> detailList) {
                this.detailList = detailList;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setStraightness(int straightness) {
                this.straightness = straightness;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Holds two separate doubles filled from two different keys; a payload carrying only
             * one of them leaves the other at 0.0, so a reader cannot tell a missing value from a
             * real zero.
             */
            public static class DetailListBean implements Serializable{

                /**
                 * Bound by its field name to the key "degrees", independently of the annotated
                 * field below.
                 */
                public double degrees;
                // Bound to the JSON key "deg rees", which contains a space
                @SerializedName("deg rees")
                public double _$DegRees305;

                public double getDegrees() {
                    return degrees;
                }

                /**
                 * Accessor names follow the field name exactly, so renaming the field means
                 * renaming both accessors; the JSON key stays fixed by the annotation either way.
                 */
                public double get_$DegRees305() {
                    return _$DegRees305;
                }

                public void setDegrees(double degrees) {
                    this.degrees = degrees;
                }

                public void set_$DegRees305(double _$DegRees305) {
                    this._$DegRees305 = _$DegRees305;
                }
            }
        }

        /**
         * Same summary layout as AlternateStepBean except that totalSteps takes the place of a
         * group count.
         */
        public static class LateralWalkingBean implements Serializable{

            public double avgDegrees;
            public double maxDegrees;
            public double minDegrees;
            public double score;
            public String title;
            /**
             * Taken as sent; nothing here checks it against detailList.size(), e.g. totalSteps 12
             * with a list of 10 entries is kept as is.
             */
            public int totalSteps;
            public int type;
            public String typeName;
            /**
             * Resolves to LateralWalkingBean.DetailListBean, a single-degrees entry structurally
             * identical to the alternate-step one but a distinct type, so lists of the two cannot
             * be assigned to each other.
             */
            public List<DetailListBean> detailList;

            public double getAvgDegrees() {
                return avgDegrees;
            }

            public List<DetailListBean> getDetailList() {
                return detailList;
            }

            public double getMaxDegrees() {
                return maxDegrees;
            }

            public double getMinDegrees() {
                return minDegrees;
            }

            public double getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public int getTotalSteps() {
                return totalSteps;
            }

            public int getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setAvgDegrees(double avgDegrees) {
                this.avgDegrees = avgDegrees;
            }

            public void setDetailList(List<DetailListBean> detailList) {
                this.detailList = detailList;
            }

            public void setMaxDegrees(double maxDegrees) {
                this.maxDegrees = maxDegrees;
            }

            public void setMinDegrees(double minDegrees) {
                this.minDegrees = minDegrees;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotalSteps(int totalSteps) {
                this.totalSteps = totalSteps;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public static class DetailListBean implements Serializable{

                public double degrees;

                public double getDegrees() {
                    return degrees;
                }

                public void setDegrees(double degrees) {
                    this.degrees = degrees;
                }
            }
        }

        /**
         * Extends the AlternateStepBean layout with an isLeft flag and per-entry directions.
         */
        public static class LimitRotationBean implements Serializable{

            public double avgDegrees;
            public int groupsNums;
            /**
             * Stored as an int, so the payload must carry a number here; Gson does not convert a
             * JSON true or false into an int field and parsing fails.
             */
            public int isLeft;
            public double maxDegrees;
            public double minDegrees;
            public double score;
            public String title;
            public int type;
            public String typeName;
            public List<DetailListBean> detailList;

            public double getAvgDegrees() {
                return avgDegrees;
            }

            public List<DetailListBean> getDetailList() {
                return detailList;
            }

            public int getGroupsNums() {
                return groupsNums;
            }

            public int getIsLeft() {
                return isLeft;
            }

            public double getMaxDegrees() {
                return maxDegrees;
            }

            public double getMinDegrees() {
                return minDegrees;
            }

            public double getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setAvgDegrees(double avgDegrees) {
                this.avgDegrees = avgDegrees;
            }

            public void setDetailList(List<DetailListBean> detailList) {
                this.detailList = detailList;
            }

            public void setGroupsNums(int groupsNums) {
                this.groupsNums = groupsNums;
            }

            public void setIsLeft(int isLeft) {
                this.isLeft = isLeft;
            }

            public void setMaxDegrees(double maxDegrees) {
                this.maxDegrees = maxDegrees;
            }

            public void setMinDegrees(double minDegrees) {
                this.minDegrees = minDegrees;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Pairs each degrees value with a direction string; the string is free text, not
             * checked against isLeft or any fixed set.
             */
            public static class DetailListBean implements Serializable{

                public double degrees;
                public String direction;

                public double getDegrees() {
                    return degrees;
                }

                public String getDirection() {
                    return direction;
                }

                public void setDegrees(double degrees) {
                    this.degrees = degrees;
                }

                public void setDirection(String direction) {
                    this.direction = direction;
                }
            }
        }

        /**
         * Unlike the other sections, score is a float, so a double value needs a cast before
         * setScore and keeps only about seven significant digits.
         */
        public static class ReadAloudBean implements Serializable{

            public float score;
            public String title;
            public int type;
            public String typeName;
            /**
             * Resolves to ReadAloudBean.DetailListBean, whose entries carry int decibel and score
             * values instead of degrees.
             */
            public List<DetailListBean> detailList;

            public List<DetailListBean> getDetailList() {
                return detailList;
            }

            public float getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setDetailList(List<DetailListBean> detailList) {
                this.detailList = detailList;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Both fields are ints, so a fractional decibel or score in the payload, e.g. 62.5,
             * makes Gson parsing fail.
             */
            public static class DetailListBean implements Serializable{

                public int decibel;
                public int score;

                public int getDecibel() {
                    return decibel;
                }

                public int getScore() {
                    return score;
                }

                public void setDecibel(int decibel) {
                    this.decibel = decibel;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }
        }

        /**
         * Has no detail list; all its values are single figures for the whole exercise.
         */
        public static class StrideWalkingBean implements Serializable{

            public double avgPace;
            public int effectivePace;
            public double score;
            public String title;
            public int type;
            public String typeName;
            /**
             * Declared as int here while StrideWalkBean declares walkingDistance as float, so
             * copying from that class needs a cast that drops any fraction, e.g. 35.8 becomes 35.
             */
            public int walkingDistance;

            public double getAvgPace() {
                return avgPace;
            }

            public int getEffectivePace() {
                return effectivePace;
            }

            public double getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getWalkingDistance() {
                return walkingDistance;
            }

            public void setAvgPace(double avgPace) {
                this.avgPace = avgPace;
            }

            public void setEffectivePace(int effectivePace) {
                this.effectivePace = effectivePace;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setWalkingDistance(int walkingDistance) {
                this.walkingDistance = walkingDistance;
            }
        }
    }

    /**
     * One descriptive entry with a name, intro text, an int type and a list of untyped items.
     */
    public static class DescRespsBean implements Serializable{

        public String intro;
        public String name;
        public int type;
        /**
         * Elements are Object, so Gson fills them with generic values: JSON objects become maps,
         * arrays become lists, numbers become Double and strings String; callers must check each
         * element's type before casting. Java serialization needs every element to be serializable
         * as well.
         */
        public ArrayList<Object> list;

        public String getIntro() {
            return intro;
        }

        /**
         * Returns the stored ArrayList itself, so changes through it change the bean.
         */
        public ArrayList<Object> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setList(ArrayList<Object> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
