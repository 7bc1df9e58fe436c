/*
 * Hands out image address strings for callers that have no path of their own, using one shared,
 * process-wide pool. A caller passes its own path to getURL; any non-null value comes straight
 * back, and the cursor is left alone. A null value is replaced by the list entry at the shared
 * cursor, and the cursor then moves forward by one. Once the cursor reaches the end of the list,
 * it goes back to zero on the next null call, so a run of null calls cycles through the list in
 * order. The list and the cursor are public, mutable and static for Java, so every caller sees and
 * can change the same state. Reading the cursor and updating it are separate steps with no lock,
 * so calls from several threads are not ordered against each other.
 */
package com.pritator.jc.base.common

/**
 * As a Kotlin object, this is a single instance per class loader, created the first time any
 * member is touched. Its two properties therefore act as global state for the whole process, and
 * they keep their values between calls until the process ends or someone assigns new ones.
 */
object ConstantTestUrl {

    @JvmStatic
    var index = 0;

    @JvmStatic
    var arrayList = arrayListOf(
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568797462968&di=8c9dd4524610e5c37d18b56415f920ad&imgtype=0&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fe850352ac65c1038053dfc32b6119313b17e89fa.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897764&di=74a312a3e176d666be98f69b4c4be8ae&imgtype=0&src=http%3A%2F%2Fpic26.nipic.com%2F20121221%2F9252150_142515375000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897764&di=04ab3cc86b2dcb8d05a4b7efad106fd0&imgtype=0&src=http%3A%2F%2Fpic13.nipic.com%2F20110409%2F7119492_114440620000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897764&di=cf5427792922104d9f6cbf33add66cbf&imgtype=0&src=http%3A%2F%2Fpic25.nipic.com%2F20121112%2F9252150_150552938000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897763&di=a33723a82cd76f3f2f2bd1265d2178d2&imgtype=0&src=http%3A%2F%2Fpic38.nipic.com%2F20140228%2F2457331_083845176000_2.jpg",
        "https://timgsa.baidu.com/20140228%2F2457331_083845176000_2.jpg",
        "https://timgsa.baidu.com/20140228%2F2457331_083845176000_2.jpg",
        "https://timgsa.baidu.com/20140228%2F2457331_083845176000_2.jpg",
        "",
        "",
        "",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897763&di=ce3a4e617acf48df6603482d57f61c93&imgtype=0&src=http%3A%2F%2Fpic16.nipic.com%2F20111006%2F6239936_092702973000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897763&di=025c81082f7d62bc4e4417e20e461d8c&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F13%2F48%2F85%2F35m58PIChbY_1024.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897763&di=ac9a7a3586b9f7bc324072a8fbca56f8&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F14%2F20%2F01%2F53D58PICXUQ_1024.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897763&di=e3c14c2ec0c895d4b9cbc2444017ab96&imgtype=0&src=http%3A%2F%2Fpic26.nipic.com%2F20130121%2F9252150_101440518391_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897763&di=995019e32b7b87d5502b99b50f2371cb&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F15%2F14%2F29%2F47e58PICQUR_1024.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897763&di=f271c19f9b8522e98f6022294c6456ba&imgtype=0&src=http%3A%2F%2Fpic68.nipic.com%2Ffile%2F20150601%2F8164280_104301508000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897763&di=676782bf185ae9a41863909031eee1af&imgtype=0&src=http%3A%2F%2Fpic51.nipic.com%2Ffile%2F20141025%2F8649940_220505558734_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897763&di=5917f5b9344d296f16b84f76166972c4&imgtype=0&src=http%3A%2F%2Fphotocdn.sohu.com%2F20120708%2FImg347586981.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897763&di=8f46ce4c56e75458f74ad087030aeb29&imgtype=0&src=http%3A%2F%2Fpic39.nipic.com%2F20140321%2F18063302_210604412116_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897763&di=a33723a82cd76f3f2f2bd1265d2178d2&imgtype=0&src=http%3A%2F%2Fpic38.nipic.com%2F20140228%2F2457331_083845176000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897762&di=98bf7e174e08d75c651506790bb343ac&imgtype=0&src=http%3A%2F%2Fimg3.cache.netease.com%2Fphoto%2F0001%2F2010-10-14%2F6IVN5LN300AQ0001.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897762&di=da7143c2d8ebc55f698e26fdafa52e61&imgtype=0&src=http%3A%2F%2Fimg4.cache.netease.com%2Fphoto%2F0001%2F2010-04-17%2F64EFS71V05RQ0001.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897762&di=79e5869ce4e1bad3f733c17a343c9a64&imgtype=0&src=http%3A%2F%2Fpic25.nipic.com%2F20121117%2F9252150_165726249000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897762&di=3feecc0f0ad63cce43a283c36aba5fde&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F15%2F16%2F27%2F28E58PICUud_1024.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897762&di=0c759ffd4b12ea550c2e7b79fe92d0ef&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F13%2F37%2F74%2F64A58PIC9xt_1024.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897762&di=82154794b4a5cdbe381e744b1e771022&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2Fc%2F53cdd1f7c1f21.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897762&di=c0d67b2135d950a55bf9b6366460e9f3&imgtype=0&src=http%3A%2F%2Fimg.redocn.com%2Fsheying%2F20140731%2Fqinghaihuyuanjing_2820969.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897762&di=9466547f9523313e0933e531aa4800e0&imgtype=0&src=http%3A%2F%2Fpic44.nipic.com%2F20140727%2F18179070_152408117000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897761&di=361cb0fc11dbad9735aa9925d3dbc589&imgtype=0&src=http%3A%2F%2Fgss0.baidu.com%2F-fo3dSag_xI4khGko9WTAnF6hhy%2Flvpics%2Fw%3D600%2Fsign%3D1350023d79899e51788e391472a5d990%2Fb21bb051f819861810d03e4448ed2e738ad4e65f.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897761&di=a06860ca97c1021e242844490d3323ab&imgtype=0&src=http%3A%2F%2Fpic27.nipic.com%2F20130314%2F10986309_161411000363_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897759&di=7aaac250a162b9c9d9a55ed37f70cbc1&imgtype=0&src=http%3A%2F%2Fpic43.nipic.com%2F20140705%2F2531170_165127150000_2.jpg",
        "",
        "",
        "",
        "",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897759&di=b94d850e2f5457502e8ad5f08b94ee8a&imgtype=0&src=http%3A%2F%2Fpic31.nipic.com%2F20130728%2F8886898_150339538164_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897759&di=8340abba3fbd19358e340b4330ad5e48&imgtype=0&src=http%3A%2F%2Fpic32.nipic.com%2F20130816%2F13287978_102304113000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897759&di=98bdb4b719c6931bcca9d4cb5a07cc6b&imgtype=0&src=http%3A%2F%2Fpic43.nipic.com%2F20140709%2F19168271_221327662000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897759&di=89d42773ccd85a55656f93be7aa92e96&imgtype=0&src=http%3A%2F%2Fimg.alicdn.com%2Fimgextra%2Fi4%2F2735225488%2FTB2R1z.fxPI8KJjSspfXXcCFXXa_%2521%25212735225488-0-weitao.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568780897759&di=43c61d4bd796b77be891e15a2b859c8b&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F13%2F19%2F87%2F05x58PICFnC_1024.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568781283994&di=8671f2e01e14fb020643f5524db423e4&imgtype=0&src=http%3A%2F%2Fpic21.nipic.com%2F20120515%2F9248108_214955703179_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568781283994&di=ccf054a356a632f9ea547e463754fe95&imgtype=0&src=http%3A%2F%2Fpic29.nipic.com%2F20130527%2F4087858_094819248124_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825977&di=97cc4609665ff1e91375569472956314&imgtype=0&src=http%3A%2F%2Fpic46.nipic.com%2F20140819%2F15205051_200245117978_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825977&di=aaace41b41417bff50e80b739f4e2c03&imgtype=0&src=http%3A%2F%2Fpic29.nipic.com%2F20130520%2F12045531_132515352192_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825977&di=e3e31798e5ed2d45367d6dd1971a385b&imgtype=0&src=http%3A%2F%2Fpic22.nipic.com%2F20120702%2F5446544_222735554000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825976&di=c5134ec4d1720985850673424b008889&imgtype=0&src=http%3A%2F%2Fpic61.nipic.com%2Ffile%2F20150307%2F9422660_101015376001_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825976&di=07d15a14b7bd35f87afd271b39935052&imgtype=0&src=http%3A%2F%2Fpic29.nipic.com%2F20130509%2F2081817_172607369125_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825976&di=53eff23f45f0700bf3a1cd43badeb7cb&imgtype=0&src=http%3A%2F%2Fpic24.nipic.com%2F20121016%2F1786296_225224065373_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825976&di=f23f607c6e3780a10a579559799e7b38&imgtype=0&src=http%3A%2F%2Fimg4.cache.netease.com%2Fphoto%2F0001%2F2009-09-11%2F5IU9MR4700AO0001.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825976&di=99c6702a5a41b3e47c2c3c69245c4e3f&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F13%2F79%2F07%2F59D58PIC6nH_1024.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825976&di=2c395aeb6f94576ba2e658b689ffab2d&imgtype=0&src=http%3A%2F%2Fi0.hdslb.com%2Fbfs%2Farticle%2F12f6ff92c25256515be6c1cc0d6d0766743bedd6.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825976&di=aebb35c8f57df1001c0c069ddb258db0&imgtype=0&src=http%3A%2F%2Fpic37.nipic.com%2F20140114%2F2457331_210304533000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825976&di=bfa90e6fafd5727ba1c4f744cea83ca1&imgtype=0&src=http%3A%2F%2Fpic39.nipic.com%2F20140327%2F3104942_101459727305_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825976&di=188669764371ff43b255b25f45dc418e&imgtype=0&src=http%3A%2F%2Fpic29.nipic.com%2F20130514%2F11833194_144702630147_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825975&di=aae2e8383188ecd4a185c26f5975d7db&imgtype=0&src=http%3A%2F%2Fpic37.nipic.com%2F20140207%2F11035081_131539400127_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825975&di=7355ee54e86263809ce8d651adf1a449&imgtype=0&src=http%3A%2F%2Fimg.mp.itc.cn%2Fupload%2F20160502%2Fa12400c2933846b99b01eb6da41916bc_th.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825975&di=8a4d8ee1fcfe41c0994532a97a9fa747&imgtype=0&src=http%3A%2F%2Fpic32.nipic.com%2F20130824%2F13506311_141948702155_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825975&di=869b114aac4934960faa631394f72881&imgtype=0&src=http%3A%2F%2Fwww.07073.com%2Fuploads%2F110414%2F845972_133840_1.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825974&di=20bf54f4ea33a16bb713ee5bf41a6a1b&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F13%2F46%2F08%2F48a58PICmfC_1024.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825974&di=fd36e38c4fca5473244d8512b377aa6e&imgtype=0&src=http%3A%2F%2Fphotocdn.sohu.com%2F20120128%2FImg333056814.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825974&di=36dd568355daf699dca63d1a6055d666&imgtype=0&src=http%3A%2F%2Fpic33.nipic.com%2F20131010%2F10391882_093034327358_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825974&di=486e0a3998272bf8690bd07a3937f2e4&imgtype=0&src=http%3A%2F%2Fpic39.nipic.com%2F20140312%2F18170476_230730727000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825974&di=25c7dd489fa6a282ed94649fb91c81f8&imgtype=0&src=http%3A%2F%2Fpic34.nipic.com%2F20131101%2F3347542_092847923000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825973&di=2264b978802580f25b427c1a56c75b29&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F15%2F35%2F87%2F83j58PICHhm_1024.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825973&di=5062cc3dd73ddf9c0c1eba4d7e333643&imgtype=0&src=http%3A%2F%2Fimg8.makepolo.net%2Fimages%2Fformals%2Fimg%2Fproduct%2F114%2F813%2F2_333a3dc5cbbdd09c013a3b22b1c72558.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825973&di=e5aed6a5ec049ff95917ca4a3054ed0e&imgtype=0&src=http%3A%2F%2Fpic26.nipic.com%2F20130116%2F6647776_154516318110_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825973&di=ff202d25e7e4a53001a36bf57e466065&imgtype=0&src=http%3A%2F%2Fpic30.nipic.com%2F20130627%2F13087971_112439395148_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825973&di=bacbce31845b2bcfef29cd3cb7126e73&imgtype=0&src=http%3A%2F%2Fpic68.nipic.com%2Ffile%2F20150601%2F2692994_151045402000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825973&di=1fc3e788f0f281baa5db515634b6b462&imgtype=0&src=http%3A%2F%2Fpic11.nipic.com%2F20101211%2F2531170_233859326949_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825973&di=5c4d6c3997e6879d5009ab9d0e38c64a&imgtype=0&src=http%3A%2F%2Fpic18.nipic.com%2F20111226%2F9111176_230101165120_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825973&di=a00e79ce6d5041de7f6e210011c304a5&imgtype=0&src=http%3A%2F%2Fpic22.nipic.com%2F20120726%2F10387189_020114544000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825973&di=ec35c16debfd38a6d50d649bd99e3956&imgtype=0&src=http%3A%2F%2Fpic31.nipic.com%2F20130710%2F6293986_143327265131_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825972&di=742e94db0907597f83a191962b37bed1&imgtype=0&src=http%3A%2F%2Fpic31.nipic.com%2F20130723%2F6445960_191605052321_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825972&di=41a1d73678fb67efbe196fb35d55d92c&imgtype=0&src=http%3A%2F%2Fpic38.nipic.com%2F20140215%2F5583126_101253512001_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825972&di=325378bcb7c66a4c470c380aa351c1fe&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F15%2F74%2F74%2F38E58PICsGT_1024.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825972&di=2e8e4decc8108d9da7b7ae7165a74b92&imgtype=0&src=http%3A%2F%2Fpic26.nipic.com%2F20121220%2F9422601_171423464000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825972&di=26c855706775d917f3e881837a91a24f&imgtype=0&src=http%3A%2F%2Fpic16.nipic.com%2F20110916%2F8310675_165545439000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825972&di=fdb19e30397138bb9de679cdfd2fbca3&imgtype=0&src=http%3A%2F%2Fpic43.nipic.com%2F20140705%2F6608733_130856967002_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825972&di=ddba1f4a8b8561dd7fc10af1d604f70a&imgtype=0&src=http%3A%2F%2Fimg3.cache.netease.com%2Fphoto%2F0001%2F2009-09-14%2F5J6G8BHU0G5V0001.JPG",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825971&di=c1a4e5b03555e82a2f8cf51eb8419885&imgtype=0&src=http%3A%2F%2Fpic29.nipic.com%2F20130531%2F11430538_113301537132_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825971&di=8b53431aa4b22882493f990d098b19f9&imgtype=0&src=http%3A%2F%2Fpic35.nipic.com%2F20131105%2F11220779_010113106164_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825970&di=b2106390d2d1197bba6c018ecba44bc9&imgtype=0&src=http%3A%2F%2Fpic60.nipic.com%2Ffile%2F20150210%2F9885883_113430339000_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825969&di=f066c2c051a8127ac46dc5413bc4cacc&imgtype=0&src=http%3A%2F%2Fpic34.nipic.com%2F20131019%2F1628220_103919531165_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568783825969&di=831b30465c620a730b7d9c2b082bf1e1&imgtype=0&src=http%3A%2F%2Fpic23.nipic.com%2F20120815%2F7976459_193605074324_2.jpg",
        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568784481075&di=6d71afdd1dd18dabf41db96ba43be72d&imgtype=0&src=http%3A%2F%2Fpic27.nipic.com%2F20130325%2F11918471_071536564166_2.jpg"
    )

    // Returns picPath as is; when it is null, hands out the next test image URL, wrapping around the list.
    fun getURL(picPath: String?): String? {
        // The result starts as the caller's own value, so the non-null path needs no further work.
        // The method returns it without touching the cursor or the list at all.
        var result = picPath
        // Only a real null counts as no path. Any non-null argument, whatever its text, is treated
        // as a path the caller already chose and is passed through unchanged. The null check uses
        // the constant-first form, which compares the same way as picPath == null in Kotlin.
        if (null == picPath) {
            // The wrap check runs before the read rather than after the increment. As a result,
            // the cursor can rest equal to the size between calls, and the reset only happens on
            // the next null request. Example with a three-entry list: the calls read indexes 0, 1
            // and 2, and the cursor ends at 3. The fourth call finds 3 >= 3, resets the cursor to
            // 0 and returns the first entry again. The same check also repairs a cursor left past
            // the end by a shorter list or by an outside assignment. If the list is empty, the
            // cursor is reset to 0, but the read below still throws IndexOutOfBoundsException,
            // because no entry exists to serve.
            if (index >= arrayList.size) {
                // The cursor goes back to the start rather than being clamped to the last entry.
                // Even after a large jump past the end, the very next entry served is the first
                // one in the list.
                index = 0;
            }
            // At this point the cursor is known to be below the size, provided it is not negative,
            // so the read stays inside the list. The value read replaces the null that the caller
            // passed in.
            result = arrayList[index]
            // The cursor moves after the read, so it always points one past the entry just
            // returned. It can therefore equal the size until the next call wraps it. Swapping
            // these two steps would skip the first entry on the first pass and read one past the
            // end on the last one.
            index++
        }
        // The value is never actually null, even though the return type allows it. A non-null
        // input comes back as given, and a null input is replaced by an element of a list typed as
        // String. Kotlin callers still have to handle null because of the declared String? type.
        // Java callers see a plain String reference with no annotation enforcing that it is not
        // null.
        return result;
    }
}
