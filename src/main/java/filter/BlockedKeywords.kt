package filter

/**
 * Latin terms are listed in both letter cases as separate entries, since the list itself applies
 * no case folding.
 */
object BlockedKeywords {
   // List of blocked keywords related to adult content, gambling, and drugs
    val keywords = listOf(
        //------------- Adult, Explicit, and NSFW Content -------------
        "看片", "黄色录像", "色情图片", "私密部位", "黄色网站", "a片", "A片", "性生活", "性交",
        "生殖器", "约炮", "包养", "一夜情", "招嫖", "黄片", "三级片", "情色",

        //------------- Gambling and Illegal Betting -------------
        "赌球", "赌马", "赌石", "下注", "赌博",

        //------------- Drug-Related Terms -------------
        "毒品", "吸毒", "制毒", "冰毒", "摇头丸", "大麻",
        "贩", "毒品交易", "非法药品",

        //------------- Explicit or Suggestive Slang -------------
        "长腿", "黑丝", "巨乳", "av", "AV"
    )
}
