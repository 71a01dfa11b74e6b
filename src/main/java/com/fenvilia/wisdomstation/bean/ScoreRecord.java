package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class ScoreRecord extends Base {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public int userScore;
        public List<Score> scoreList;

        public int getUserScore() {
            return userScore;
        }

        public List<Score> getScoreList() {
            return scoreList;
        }

        public static class Score {
            public int score;
            public String name;
            public long casherDate;

            public int getScore() {
                return score;
            }

            public String getName() {
                return name;
            }
        }
    }
}
