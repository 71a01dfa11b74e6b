// Stand-in for Xiaoneng's emoji entry: image id and the text it stands for.
package cn.xiaoneng.entity;

public class ChatEmojiBody {
    private int id;
    private String character;

    public int getId() {
        return id;
    }

    public String getCharacter() {
        return character;
    }
}
